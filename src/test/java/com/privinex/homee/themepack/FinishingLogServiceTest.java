/*
 * Tests FinishingLogService against a local TestLogServer: each test starts the service with a
 * click log path and a self-finished flag, pumps the main looper until the service stops itself,
 * then checks the paths the server recorded, the referrer flag in default shared preferences and
 * whether the process was killed.
 */
package com.privinex.homee.themepack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class FinishingLogServiceTest {
    private static final String PKG = "com.privinex.homee.themepack";
    private static final String CLICK_LOG = "simple/" + PKG + "/click";
    private static final String REFERRER_LOG = "/referrer/" + PKG + "/install";

    private TestLogServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new TestLogServer();
        // Each test is a new process, where no start has run yet.
        Field running = FinishingLogService.class.getDeclaredField("sIsServiceRunning");
        running.setAccessible(true);
        running.set(null, false);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Starts the service as MainActivity.onPause does and waits until it stops itself. */
    private FinishingLogService start(String clickLog, boolean selfFinished) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishingLogService.class);
        intent.putExtra(FinishingLogService.INTENT_EXTRA_SELF_FINISHED, selfFinished);
        intent.putExtra(FinishingLogService.INTENT_EXTRA_FINISHING_LOG_PATH, clickLog);
        FinishingLogService service = Robolectric.buildService(FinishingLogService.class, intent)
                .create().startCommand(0, 1).get();
        // Log results arrive through the main looper, so it must be pumped; after about 10 s the
        // wait gives up and the assertions report what is missing.
        TestLogServer.idleMainLooperUntil(() -> shadowOf(service).isStoppedBySelf());
        return service;
    }

    private InstallReferrerManager referrerManager() {
        return new InstallReferrerManager(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void sendsClickThenReferrerLogAndStoresSentState() throws Exception {
        FinishingLogService service = start(CLICK_LOG, false);

        // The server records URI paths, so the click log gains a leading slash; the list also
        // fixes the order, click before referrer.
        assertEquals(Arrays.asList("/" + CLICK_LOG, REFERRER_LOG), mServer.mPaths);
        assertTrue(referrerManager().isSent());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // With self-finished false, the process must stay alive.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void failedReferrerLogStaysUnsentAndSelfFinishedKillsProcess() throws Exception {
        // A 500 makes LogSender report failure, so no success callback runs to mark the referrer
        // as sent.
        mServer.mStatus = 500;
        // A null click log path means only the referrer request is expected.
        FinishingLogService service = start(null, true);

        assertEquals(Arrays.asList(REFERRER_LOG), mServer.mPaths);
        assertFalse(referrerManager().isSent());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void unreachableServerStillEndsTheChain() throws Exception {
        // With nothing listening, the connection fails, yet the service is still expected to stop
        // itself.
        mServer.stop();
        FinishingLogService service = start(CLICK_LOG, false);

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(referrerManager().isSent());
    }

    @Test
    public void sentReferrerIsNotSentAgainAndAStartAfterAFinishedOneRunsAgain() throws Exception {
        // With the referrer marked sent beforehand and a null click log, the server should record
        // no request at all.
        referrerManager().setSentState();
        start(null, false);
        assertTrue(mServer.mPaths.isEmpty());

        // A second start in the same process, after the first one stopped itself, must send its
        // click log but not the referrer again.
        FinishingLogService later = start(CLICK_LOG, true);

        assertEquals(Arrays.asList("/" + CLICK_LOG), mServer.mPaths);
        assertTrue(shadowOf(later).isStoppedBySelf());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
