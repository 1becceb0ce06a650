/*
 * Tests which layout MainActivity shows for the installed packages and the default locale, and
 * what each layout's button does. Each launch waits for exactly one show log on the TestLogServer,
 * and each click is followed by checks on the started activity or broadcast. A pause must then
 * start FinishingLogService with the matching click log and with self-finished set. The cases
 * cover HOMEE_PACKAGE installed, BUZZ_PACKAGE installed outside the JAPAN locale, and the JAPAN
 * locale with and without BUZZ_PACKAGE.
 */
package com.privinex.homee.themepack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PKG = "com.privinex.homee.themepack";
    private static final String HOMEE_PACKAGE = "com.privinex.launcher2";
    private static final String BUZZ_PACKAGE = "com.buzzpia.aqua.launcher.buzzhome";

    private TestLogServer mServer;
    private Application mApplication;

    @Before
    public void setUp() throws Exception {
        mServer = new TestLogServer();
        mApplication = RuntimeEnvironment.getApplication();
        // Locale.setDefault is global to the JVM, so each test resets the locale to US before a
        // JAPAN test changes it.
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(mApplication.getPackageManager()).installPackage(info);
    }

    /** Launches MainActivity and checks that the shown layout sent its show log. */
    private ActivityController<MainActivity> launch(String showLog) throws Exception {
        // setup drives the activity through create, start, post-create, resume and visible; the
        // show log is expected only after that.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This waits for the first recorded request only; the next line then insists that it is
        // the single show log.
        TestLogServer.idleMainLooperUntil(() -> !mServer.mPaths.isEmpty());
        assertEquals(Arrays.asList("/" + showLog), mServer.mPaths);
        return controller;
    }

    private void click(ActivityController<MainActivity> controller, int buttonId) {
        controller.get().findViewById(buttonId).performClick();
    }

    /** Pauses as leaving does, and checks what the service is started with. */
    private void assertPauseStartsService(ActivityController<MainActivity> controller, String clickLog) {
        controller.pause();
        // getNextStartedService takes the intent off Robolectric's queue, so each pause is checked
        // against its own start.
        Intent service = shadowOf(mApplication).getNextStartedService();
        assertEquals(FinishingLogService.class.getName(), service.getComponent().getClassName());
        assertEquals(clickLog, service.getStringExtra(FinishingLogService.INTENT_EXTRA_FINISHING_LOG_PATH));
        // The default of false means only an extra that is present and true passes.
        assertTrue(service.getBooleanExtra(FinishingLogService.INTENT_EXTRA_SELF_FINISHED, false));
    }

    private int homepackId() {
        // The homepack id comes from config, so the expected BUZZ_PACKAGE URLs follow whatever
        // value is configured.
        return mApplication.getResources().getInteger(R.integer.config_homepack_id);
    }

    @Test
    public void applyThemeWhenHomeeIsInstalled() throws Exception {
        install(HOMEE_PACKAGE);
        ActivityController<MainActivity> controller = launch("simple/" + PKG + "/show");

        click(controller, R.id.button_apply_theme);

        // The theme broadcast is the first one sent; its time extra is only required to be
        // positive.
        Intent broadcast = shadowOf(mApplication).getBroadcastIntents().get(0);
        assertEquals("com.privinex.home.theme", broadcast.getAction());
        assertEquals(PKG, broadcast.getStringExtra("privinex_homee_set_theme_pkg_name"));
        assertTrue(broadcast.getLongExtra("privinex_homee_set_theme_time", 0) > 0);
        Intent home = shadowOf(mApplication).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The home intent names the Launcher class inside HOMEE_PACKAGE explicitly, so no other
        // home app can take it.
        assertEquals(HOMEE_PACKAGE + ".Launcher", home.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
        assertPauseStartsService(controller, "simple/" + PKG + "/click");
    }

    @Test
    public void needHomeeOutsideJapanEvenWithBuzzInstalled() throws Exception {
        install(BUZZ_PACKAGE);
        ActivityController<MainActivity> controller = launch("need_homee/" + PKG + "/show");
        TextView message = controller.get().findViewById(R.id.not_homee_message);
        // The message for this layout is expected to span more than one line.
        assertTrue(message.getText().toString().contains("\n"));

        click(controller, R.id.button_need_homee);

        // Without checkActivities, the market URI counts as started even though nothing resolves
        // it; it carries themepack/ plus the package as its referrer.
        assertEquals("market://details?id=" + HOMEE_PACKAGE + "&referrer=themepack/" + PKG,
                shadowOf(mApplication).getNextStartedActivity().getDataString());
        assertTrue(controller.get().isFinishing());
        assertPauseStartsService(controller, "need_homee/" + PKG + "/click");
    }

    @Test
    public void needHomeeOpensHttpsStoreWhenNoAppHandlesMarket() throws Exception {
        String https = "https://play.google.com/store/apps/details?id=" + HOMEE_PACKAGE + "&referrer=themepack/" + PKG;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(mApplication.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(https)), browser);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the market URI fails and only the https URI, resolved by
        // the fake browser, can start.
        shadowOf(mApplication).checkActivities(true);
        ActivityController<MainActivity> controller = launch("need_homee/" + PKG + "/show");

        click(controller, R.id.button_need_homee);

        // The fallback must carry the same id and referrer as the market URI.
        assertEquals(https, shadowOf(mApplication).getNextStartedActivity().getDataString());
    }

    @Test
    public void toBuzzInJapanWithBuzzInstalled() throws Exception {
        Locale.setDefault(Locale.JAPAN);
        install(BUZZ_PACKAGE);
        ActivityController<MainActivity> controller = launch("to_buzz/" + PKG + "/show");

        click(controller, R.id.button_to_buzz);

        Intent homepack = shadowOf(mApplication).getNextStartedActivity();
        // The download URI is limited to BUZZ_PACKAGE, so no other app can take it.
        assertEquals("aqua://launcher/homepack/download?id=" + homepackId(), homepack.getDataString());
        assertEquals(BUZZ_PACKAGE, homepack.getPackage());
        assertPauseStartsService(controller, "to_buzz/" + PKG + "/click");
    }

    @Test
    public void needBuzzInJapanWithoutBuzz() throws Exception {
        Locale.setDefault(Locale.JAPAN);
        ActivityController<MainActivity> controller = launch("need_buzz/" + PKG + "/show");

        click(controller, R.id.button_need_buzz);

        String store = shadowOf(mApplication).getNextStartedActivity().getDataString();
        // Only the start and end of the store URI are fixed: for id 42 it must end in homepack_42,
        // and the middle is left free.
        assertTrue(store, store.startsWith("market://details?id=" + BUZZ_PACKAGE));
        assertTrue(store, store.endsWith("homepack_" + homepackId()));
        assertPauseStartsService(controller, "need_buzz/" + PKG + "/click");
    }
}
