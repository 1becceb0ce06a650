/*
 * Shows one of four screens for this theme pack, chosen by which launcher is installed and by the
 * locale, logs which screen was shown, and reacts to its button. decideLayout picks the screen in
 * onCreate. onClick records a click log path and then applies the theme or opens a store or
 * launcher page; each of these calls finish and sets mSelfFinished. onPause hands the pending
 * click path and that flag to FinishingLogService, which sends the click log after the activity is
 * gone and may end the process. Flurry sessions follow onStart and onStop.
 */
package com.privinex.homee.themepack;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.crittercism.app.Crittercism;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * Compile-time switches; when false, the matching setup and session methods return at once.
     */
    private static final boolean isCrittercism = true;
    private static final boolean isFlurry = true;

    private static final String SET_THEME_INTENT = "com.privinex.home.theme";
    private static final String SET_THEME_TIME = "privinex_homee_set_theme_time";
    private static final String SET_THEME_PACKAGE_NAME = "privinex_homee_set_theme_pkg_name";
    /**
     * %s is replaced with this pack's package name, giving a referrer of themepack/<package>.
     */
    private static final String HOMEE_GOOGLE_PLAY = "market://details?id=com.privinex.launcher2&referrer=themepack/%s";
    private static final String HOMEE_GOOGLE_PLAY_ALT = "https://play.google.com/store/apps/details?id=com.privinex.launcher2&referrer=themepack/%s";
    private static final String HOMEE_PACKAGE = "com.privinex.launcher2";

    private static final String BUZZ_PACKAGE = "com.buzzpia.aqua.launcher.buzzhome";
    /**
     * The homepack id from resources is appended to the end, completing the utm_content value.
     */
    private static final String BUZZ_GOOGLE_PLAY = "market://details?id=com.buzzpia.aqua.launcher.buzzhome&referrer=utm_source%3Dhomee%26utm_medium%3Dtheme%26utm_content%3Dhomepack_";
    private static final String BUZZ_GOOGLE_PLAY_ALT = "https://play.google.com/store/apps/details?id=com.buzzpia.aqua.launcher.buzzhome&referrer=utm_source%3Dhomee%26utm_medium%3Dtheme%26utm_content%3Dhomepack_";

    /**
     * Set after a button action leaves the app; passed to FinishingLogService so it ends the
     * process after logging.
     */
    private boolean mSelfFinished = false;
    /**
     * One value per screen, each with its own layout, button and log prefix: need_homee, simple,
     * to_buzz and need_buzz.
     */
    private enum SHOW_LAYOUT {
        NO_HOMEE,
        APPLY_THEME_HOMEE,
        APPLY_THEME_BUZZ,
        NO_BUZZ
    };
    private LogSender mLogSender;
    private String mPackageName;
    /**
     * Click log path set by onClick and then consumed and cleared by onPause.
     */
    private String mFinishingLogPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPackageName = getPackageName();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLogSender = new LogSender(getResources());

        setup3rdParty();
        // The show log path has the form <prefix>/<package>/show and is sent right after the
        // screen is built.
        switch (decideLayout()) {
        case NO_HOMEE:
            setupNeedHomeeViews();
            mLogSender.sendRDLog("need_homee/" + mPackageName + "/show");
            break;
        case APPLY_THEME_HOMEE:
            setupApplyThemeViews();
            mLogSender.sendRDLog("simple/" + mPackageName + "/show");
            break;
        case APPLY_THEME_BUZZ:
            setupToBuzzViews();
            mLogSender.sendRDLog("to_buzz/" + mPackageName + "/show");
            break;
        case NO_BUZZ:
            setupNeedBuzzViews();
            mLogSender.sendRDLog("need_buzz/" + mPackageName + "/show");
            break;
        }
    }

    /**
     * An installed Homee wins in any locale. Locale.equals needs an exact match with ja_JP, so a
     * bare ja locale counts as outside Japan and gets NO_HOMEE. Example: Homee absent, locale
     * ja_JP, Buzz present gives APPLY_THEME_BUZZ.
     */
    private SHOW_LAYOUT decideLayout() {
        if (findInstallApp(HOMEE_PACKAGE)) {
            return SHOW_LAYOUT.APPLY_THEME_HOMEE;
        }

        if (!Locale.getDefault().equals(Locale.JAPAN)) {
            return SHOW_LAYOUT.NO_HOMEE;
        }

        if (findInstallApp(BUZZ_PACKAGE)) {
            return SHOW_LAYOUT.APPLY_THEME_BUZZ;
        } else {
            return SHOW_LAYOUT.NO_BUZZ;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only after a click; without a click no path extra is added and
        // the service handles just the install referrer.
        Intent finishingLogService = new Intent(getApplicationContext(), FinishingLogService.class);
        finishingLogService.putExtra(FinishingLogService.INTENT_EXTRA_SELF_FINISHED, mSelfFinished);
        if (null != mFinishingLogPath) {
            finishingLogService.putExtra(FinishingLogService.INTENT_EXTRA_FINISHING_LOG_PATH, mFinishingLogPath);
            // Cleared so a later pause does not send the same click log again.
            mFinishingLogPath = null;
        }
        startService(finishingLogService);
    }

    @Override
    public void onStart() {
        super.onStart();
        setFlurry();
    }

    @Override
    public void onStop() {
        super.onStop();
        endFlurry();
    }

    @Override
    public void onClick(View v) {
        // The path is stored before the action runs, so the pause that follows carries it.
        // Exceptions from the action are swallowed, so the path is still handed over if the action
        // fails.
        try {
            int id = v.getId();
            if (R.id.button_need_homee == id) {
                mFinishingLogPath = "need_homee/" + mPackageName + "/click";
                launchHomeePlay();
            } else if (R.id.button_apply_theme == id) {
                mFinishingLogPath = "simple/" + mPackageName + "/click";
                setThisTheme();
            } else if (R.id.button_to_buzz == id) {
                mFinishingLogPath = "to_buzz/" + mPackageName + "/click";
                launchBuzzHome();
            } else if (R.id.button_need_buzz == id) {
                mFinishingLogPath = "need_buzz/" + mPackageName + "/click";
                launchBuzzPlay();
            }
        } catch (Exception ignore) {}
    }

    private void setThisTheme() {
        String pkg = getPackageName();
        String eventKey = "onClick_Theme_Change";
        // Flurry errors are ignored so the theme is still applied.
        try {
            Map<String, String> eventParams = new HashMap<String, String>();
            eventParams.put(eventKey, pkg);
            FlurryAgent.onEvent(eventKey, eventParams);
        } catch (Exception ignore) {}

        // call homee to apply theme
        Intent setThemeIntent = new Intent(SET_THEME_INTENT);
        // The broadcast carries the current time and this pack's package name as extras.
        setThemeIntent.putExtra(SET_THEME_TIME, System.currentTimeMillis());
        setThemeIntent.putExtra(SET_THEME_PACKAGE_NAME, pkg);
        sendBroadcast(setThemeIntent);

        // change HOME screen
        final Intent homeIntent = new Intent();
        homeIntent.setAction(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        // The HOME intent names the launcher's .Launcher activity explicitly, bringing that
        // launcher's home screen up.
        homeIntent.setComponent(new ComponentName(HOMEE_PACKAGE, HOMEE_PACKAGE + ".Launcher"));
        startActivity(homeIntent);

        // Set before finish so the onPause that follows passes it to the service.
        mSelfFinished = true;
        finish();
    }

    private void setupNeedHomeeViews() {
        setContentView(R.layout.need_homee_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView message = findViewById(R.id.not_homee_message);
        // Line separators in the string become <br /> so the breaks survive Html.fromHtml, which
        // treats raw newlines as whitespace.
        message.setText(Html.fromHtml(getString(R.string.not_homee_message).replace(System.getProperty("line.separator"), "<br />")));
        Button btn_ok = findViewById(R.id.button_need_homee);
        btn_ok.setOnClickListener(this);
    }

    private void setupApplyThemeViews() {
        setContentView(R.layout.apply_theme);
        findViewById(R.id.button_apply_theme).setOnClickListener(this);
    }

    private void setupToBuzzViews() {
        setContentView(R.layout.to_buzz_dialog);
        findViewById(R.id.button_to_buzz).setOnClickListener(this);
    }

    private void setupNeedBuzzViews() {
        setContentView(R.layout.need_buzz_dialog);
        findViewById(R.id.button_need_buzz).setOnClickListener(this);
    }

    private void launchHomeePlay() {
        // Example: a pack package com.example.pack gives referrer=themepack/com.example.pack.
        String referrerString = String.format(HOMEE_GOOGLE_PLAY, mPackageName);
        String referrerStringAlt = String.format(HOMEE_GOOGLE_PLAY_ALT, mPackageName);
        try {
            // The activity finishes first, so the store is started from the application context; a
            // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            finish();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(referrerString));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(i);
        } catch (ActivityNotFoundException anfe) {
            // When no app handles the market: scheme, the same store page opens as an https link
            // instead.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(referrerStringAlt));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(i);
        } catch (Exception ignore) {}
        // Set whether or not a store page opened, so the service still ends the process.
        mSelfFinished = true;
    }

    private void launchBuzzPlay() {
        int homepackId = getResources().getInteger(R.integer.config_homepack_id);
        // Example: homepack id 12 makes the referrer end in utm_content%3Dhomepack_12.
        String referrerString = BUZZ_GOOGLE_PLAY + homepackId;
        String referrerStringAlt = BUZZ_GOOGLE_PLAY_ALT + homepackId;
        try {
            finish();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(referrerString));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(i);
        } catch (ActivityNotFoundException anfe) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(referrerStringAlt));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(i);
        } catch (Exception ignore) {}
        mSelfFinished = true;
    }

    private void launchBuzzHome() {
        int homepackId = getResources().getInteger(R.integer.config_homepack_id);
        // setPackage limits the deep link to the Buzz app. Android matches only filters that list
        // every category of an intent, so the target must declare BROWSABLE.
        String url = "aqua://launcher/homepack/download?id=" + homepackId;
        try {
            finish();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            intent.setPackage(BUZZ_PACKAGE);
            startActivity(intent);
        } catch (Exception ignore) {}
        mSelfFinished = true;
    }

    /**
     * Linear scan of all installed applications comparing package names; it returns false when the
     * package manager or the list is null or empty.
     */
    private boolean findInstallApp(String lookApp) {
        PackageManager packageManager = getPackageManager();
        if (packageManager == null) {
            return false;
        }    

        List<ApplicationInfo> applications = packageManager.getInstalledApplications(0);
        if (applications == null) {
            return false;
        }

        int size = applications.size(); 
        if (size == 0) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            ApplicationInfo info = applications.get(i);
            if (info.packageName.equals(lookApp)) {
                return true;
            }
        }
        return false;
    }


    private void setup3rdParty() {
        setUpCrittercism();
        setupFlurry();
    }

    private void setUpCrittercism() {
        if (!isCrittercism) { return; }
        Resources res = getResources();
        JSONObject config = new JSONObject();
        try {
            // A single flag, whose key comes from resources, is set to true; on a JSONException
            // the config stays empty and init still runs.
            config.put(res.getString(R.string.criittercism_config_put), true);
        } catch (JSONException e) {
            // do nothing..
        }
        Crittercism.init(getApplicationContext(), res.getString(R.string.crittercism_apiId), config);
    }

    private void setupFlurry() {
        if (!isFlurry) {	return;	}
        try {
            // Loads android.os.AsyncTask on the calling thread, which is the main thread during
            // onCreate; failures are ignored.
            Class.forName("android.os.AsyncTask");
        } catch (Exception ignore) {}
    }

    // from here Flurry side ------------------------------------
    private void setFlurry() {
        if (!isFlurry) {	return;	}
        // Paired with endFlurry, so the session spans onStart to onStop.
        FlurryAgent.onStartSession(this, getString(R.string.flurry_apiId));
    }

    private void endFlurry() {
        if (!isFlurry) {	return;	}
        FlurryAgent.onEndSession(this);
    }
}
