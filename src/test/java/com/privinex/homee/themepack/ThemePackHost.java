/*
 * Runs MainActivity once under Robolectric from the command line, steered by system properties,
 * and prints what happens. The listed packages are installed and the default locale is set before
 * launch, then each identified view is printed with its text, and the last Button found can be
 * clicked. After a pause, the started activities, broadcasts and service are listed, and the
 * service runs until it stops itself.
 */
package com.privinex.homee.themepack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Starts the theme pack as Android does, with Robolectric as Android:
 * mvn -q test -Dtest=ThemePackHost [-Dinstalled=pkg,pkg] [-Dlocale=ja_JP] [-Dclick=true]
 */
@RunWith(RobolectricTestRunner.class)
public class ThemePackHost {
    /**
     * printViews sets this to the last Button in traversal order; it stays null if the layout has
     * none.
     */
    private Button mButton;

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout, so log lines appear among the printed results.
        ShadowLog.stream = System.out;
        Application application = RuntimeEnvironment.getApplication();
        // The empty default splits to one empty string, which the next check skips, as it also
        // skips the gap in a,,b.
        for (String packageName : System.getProperty("installed", "").split(",")) {
            if (!packageName.isEmpty()) {
                PackageInfo info = new PackageInfo();
                info.packageName = packageName;
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = packageName;
                shadowOf(application.getPackageManager()).installPackage(info);
            }
        }
        String locale = System.getProperty("locale");
        if (locale != null) {
            String[] parts = locale.split("_");
            // ja_JP gives language ja and country JP, ja alone gives an empty country, and any
            // parts after the second are ignored.
            Locale.setDefault(new Locale(parts[0], parts.length > 1 ? parts[1] : ""));
        }

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println("Dialog:");
        printViews(controller.get().findViewById(android.R.id.content));
        // Boolean.getBoolean is true only when the click property equals true, ignoring case.
        if (Boolean.getBoolean("click")) {
            mButton.performClick();
        }
        controller.pause();

        Intent intent;
        // Each call removes the intent it returns, so the loop drains every started activity.
        while ((intent = shadowOf(application).getNextStartedActivity()) != null) {
            System.out.println("Started activity: " + describe(intent));
        }
        for (Intent broadcast : shadowOf(application).getBroadcastIntents()) {
            System.out.println("Broadcast: " + describe(broadcast));
        }
        Intent serviceIntent = shadowOf(application).getNextStartedService();
        System.out.println("Started service: " + describe(serviceIntent));
        // Starts the service from the intent the pause produced, as FinishingLogServiceTest does.
        FinishingLogService service = Robolectric.buildService(FinishingLogService.class, serviceIntent)
                .create().startCommand(0, 1).get();
        TestLogServer.idleMainLooperUntil(() -> shadowOf(service).isStoppedBySelf());
        System.out.println("Service stopped itself: " + shadowOf(service).isStoppedBySelf()
                + "; process killed: " + ShadowProcess.wasKilled(Process.myPid()));
    }

    private void printViews(View view) {
        // Only views with an id other than the content root are printed, by resource entry name;
        // views that show no text print an empty string.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            String text = view instanceof TextView ? ((TextView)view).getText().toString() : "";
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + ": " + text);
        }
        if (view instanceof Button) {
            mButton = (Button)view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i));
            }
        }
    }

    private static String describe(Intent intent) {
        return intent + " data=" + intent.getDataString() + " extras=" + intent.getExtras();
    }
}
