/*
 * Sends up to two logs one after another once the activity pauses, then stops itself.
 * onStartCommand reads the intent extras and begins the chain. sendLogClick sends the click log if
 * a path was given, and its completion leads to sendLogInstallReferrer. That step sends the
 * install referrer only if it is not yet recorded as sent, and each path through it ends in
 * selfFinish. A static flag keeps overlapping starts from running the chain twice, and selfFinish
 * kills the process when the start intent asked for it.
 */
package com.privinex.homee.themepack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.crittercism.app.Crittercism;

public class FinishingLogService extends Service {
    public final static String INTENT_EXTRA_FINISHING_LOG_PATH = "INTENT.EXTRA_FINISHING_LOG_PATH";
    public final static String INTENT_EXTRA_SELF_FINISHED = "INTENT.EXTRA_SELF_FINISHED";

    private static final String TAG = "FinishingLogService";

    private LogSender mLogSender;
    private String mPackageName;
    private String mFinishingLogPath;
    private boolean mIsReferrerSent;
    /**
     * When true, selfFinish also kills the app's process; the value comes from the start intent.
     */
    private boolean mSelfFinished = false;
    private InstallReferrerManager mInstallReferrerManager;

    /**
     * Static so it holds across service instances in the same process; it is true from the start
     * of a chain until selfFinish.
     */
    private static boolean sIsServiceRunning = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starts that come while an earlier one is still sending are ignored; selfFinish resets
        // the flag, so a later start sends its logs again.
        if (sIsServiceRunning) {
            return Service.START_NOT_STICKY;
        }
        sIsServiceRunning = true;

        if (intent == null) {
            return Service.START_NOT_STICKY;
        }

        mSelfFinished = intent.getBooleanExtra(INTENT_EXTRA_SELF_FINISHED, false);
        mFinishingLogPath = intent.getStringExtra(INTENT_EXTRA_FINISHING_LOG_PATH);
        mLogSender = new LogSender(getResources());
        mInstallReferrerManager = new InstallReferrerManager(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
        // Read once per start from the default shared preferences, so the referrer step decides
        // from the state at start time.
        mIsReferrerSent = mInstallReferrerManager.isSent();
        mPackageName = getPackageName();

        // Any exception while starting the chain is reported through Crittercism and ends the
        // service, which also clears the running flag.
        try {
            sendLogClick();
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            selfFinish();
        }

        return Service.START_NOT_STICKY;
    }

    private void sendLogClick() {
        // With no click path the chain skips to the referrer step; otherwise the referrer step
        // waits for the click log's onCompleted.
        if (null == mFinishingLogPath) {
            sendLogInstallReferrer();
        } else {
            mLogSender.sendRDLog(mFinishingLogPath, new LogSenderHandler() {
                @Override
                public void onCompleted() {
                    sendLogInstallReferrer();
                }
            });
        }
    }

    private void sendLogInstallReferrer() {
        if (mIsReferrerSent) {
            selfFinish();
        } else {
            mInstallReferrerManager.send(getResources(), mPackageName, referrerLogSendHandler);
        }
    }

    private LogSenderHandler referrerLogSendHandler = new LogSenderHandler() {
        @Override
        public void onSuccess() {
            // The sent state is stored only on success, so a failed referrer send is tried again
            // on a later start.
            mInstallReferrerManager.setSentState();
        }

        @Override
        public void onCompleted() {
            selfFinish();
        }
    };

    private void selfFinish() {
        // The flag is cleared before stopping so the next start is accepted.
        sIsServiceRunning = false;
        stopSelf();
        if (mSelfFinished) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
