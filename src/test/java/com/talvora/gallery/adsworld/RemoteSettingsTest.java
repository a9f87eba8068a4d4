/*
 * Checks that MyApplication's startup request for remote settings ends in failure without changing
 * what is stored. The test seeds a banner id, then polls the main looper until the app logs under
 * tag "resposnscenotnull", and checks that the stored values are as before.
 */
package com.talvora.gallery.adsworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Remote settings: the request to the hidden address fails, and the stored settings stay. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    @Test
    public void failedRequestLeavesStoredSettings() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("USER PREFS", 0);
        prefs.edit().putString("admbannerid", "stored-banner").commit();

        // Up to 100 rounds of 50 ms (about 5 s) of real time for the request to come back, running
        // the main looper each round so that posted results are handled.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("resposnscenotnull").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(ShadowLog.getLogsForTag("resposnscenotnull").isEmpty());
        assertEquals("stored-banner", prefs.getString("admbannerid", ""));
        // No remote value was applied, so the player setting was never written.
        assertFalse(prefs.contains("VideoPlayerOnOff"));
    }
}
