/*
 * Starts Home on a prepared device and taps each drawer entry by its id name through
 * AppDriver.tap, reading the intent Home starts through open. The about and privacy screens are
 * actually started so that their back buttons can be tapped; the other entries are checked only by
 * their intents.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.talvora.gallery.R;

import com.talvora.gallery.testing.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Drawer entries of home: about (version shown) and privacy policy open their screens, whose back
 * closes them; language opens its screen as launch source 2; rate opens the store page, share sends the app's link as text.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {
    @Before
    public void setUp() {
        AppDriver.device();
    }

    @Test
    public void drawerEntriesOpenTheirScreensOrSendTheirIntents() throws Exception {
        Activity home = AppDriver.startToHome();
        // The package id in the form the rate and share intents end with.
        String id = "id=" + home.getPackageName();

        Activity about = AppDriver.start(open(home, "menu_about"));
        String version = home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionName;
        assertTrue(((TextView) about.findViewById(R.id.app_version)).getText().toString().endsWith(version));
        AppDriver.tap(about, "aboutBack");
        assertTrue(about.isFinishing());
        Activity privacy = AppDriver.start(open(home, "menu_privacy"));
        AppDriver.tap(privacy, "back");
        assertTrue(privacy.isFinishing());
        assertEquals(LanguageActivity.class.getName(), open(home, "menu_lan").getComponent().getClassName());
        // Opening language from the drawer leaves 2 in SplashActivity's static launchSource field.
        assertEquals(2, SplashActivity.launchSource);
        assertEquals("market://details?" + id, open(home, "menu_rate").getDataString());
        Intent share = open(home, "menu_share");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(id));
    }

    /**
     * Taps the entry on Home and returns the intent it started, or null when none was started.
     */
    private static Intent open(Activity home, String entry) throws Exception {
        AppDriver.tap(home, entry);
        return shadowOf(home).getNextStartedActivity();
    }
}
