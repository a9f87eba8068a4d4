/*
 * Drives AppOpenManager through the process lifecycle by bringing a backgrounded
 * NoInternetActivity back to the front. inBackground resets ProcessLifecycleOwner to a new
 * process's state, shows the screen, then pauses and stops it. Each test then restarts and resumes
 * the screen and reads or sets AppOpenManager's static fields. Those fields outlive a test, so
 * each test clears or restores the ones it depends on.
 */
package com.talvora.gallery.adsworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.talvora.gallery.activity.NoInternetActivity;
import com.talvora.gallery.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.FetchAdLoadCallback;

/** App-open ad: each return of the app to the foreground fetches one; none loads and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Test
    public void returnToForegroundFetchesAndGoesOnWithoutAnAd() throws Exception {
        ActivityController<NoInternetActivity> screen = inBackground();
        // Cleared first, so finding a callback afterwards proves this return to the foreground
        // started a fetch.
        AppOpenManager.loadCallback = null;

        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // No ad loads in the test, so no ad is cached and the state reads "StrClosed".
        assertTrue(AppOpenManager.loadCallback instanceof FetchAdLoadCallback);
        assertNull(AppOpenManager.appOpenAd);
        assertEquals("StrClosed", AppOpenManager.adState);
    }

    @Test
    public void aCachedAdIsShownOverTheActivityThatComesBack() throws Exception {
        ActivityController<NoInternetActivity> screen = inBackground();
        List<Activity> shownOver = new ArrayList<>();
        AppOpenManager.appOpenAd = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOver.add(activity);
            }
        };
        try {
            screen.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shownOver.contains(screen.get()));
        } finally {
            // Reset in finally so that a later test never finds this cached ad, even if the
            // assertion fails.
            AppOpenManager.appOpenAd = null;
        }
    }

    /** A screen of a fresh process, shown and then sent to the background. */
    private static ActivityController<NoInternetActivity> inBackground() throws Exception {
        freshProcess(AppDriver.device());
        ActivityController<NoInternetActivity> screen = Robolectric.buildActivity(NoInternetActivity.class).setup();
        screen.pause().stop();
        // ProcessLifecycleOwner reports pause and stop only after a short delay, so the clock is
        // advanced 2 s to let the process reach the background before the screen returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }

    /**
     * Tests share one process, and androidx.startup initialises the process lifecycle only for the
     * first test's application: it is set back to a new process's state for this application.
     */
    private static void freshProcess(Application app) throws Exception {
        Object owner = ProcessLifecycleOwner.get();
        // Counters at 0 and both sent-flags true match a process with no started activity that has
        // already reported pause and stop.
        for (String name : new String[]{"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        // Calls the library's static init with this application, so its activity callbacks count
        // this test's screens.
        ProcessLifecycleOwner.class.getMethod("init$lifecycle_process_release", Context.class).invoke(null, app);
    }
}
