/*
 * Keeps one preferences flag that records whether the install referrer log went out, and sends
 * that log through LogSender; send never touches the flag, so the caller must set it.
 */
package com.privinex.homee.themepack;

import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * Sends the install referrer log and remembers in the given preferences that it was sent.
 */
public class InstallReferrerManager {
    private static final String PREF_KEY_SENT = "install_referrer_sent";

    private SharedPreferences mPreferences;

    public InstallReferrerManager(SharedPreferences sp) {
        mPreferences = sp;
    }

    public boolean isSent() {
        return mPreferences.getBoolean(PREF_KEY_SENT, false);
    }

    public void setSentState() {
        // commit writes synchronously, so isSent sees true as soon as this returns.
        mPreferences.edit().putBoolean(PREF_KEY_SENT, true).commit();
    }

    public void send(Resources res, String packageName, LogSenderHandler handler) {
        new LogSender(res).sendRDLog("referrer/" + packageName + "/install", handler);
    }
}
