package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvora.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drawer entries of home: about, privacy policy and language open their screens (language as
 * launch source 2), rate opens the store page, share sends the app's link as text.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {
    @Test
    public void drawerEntriesOpenTheirScreensOrSendTheirIntents() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertEquals(AboutActivity.class.getName(), open(home, R.id.menu_about).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), open(home, R.id.menu_privacy).getComponent().getClassName());
        assertEquals(LanguageActivity.class.getName(), open(home, R.id.menu_lan).getComponent().getClassName());
        assertEquals(2, SplashActivity.launchSource);
        assertEquals("market://details?id=" + home.getPackageName(), open(home, R.id.menu_rate).getDataString());
        Intent share = open(home, R.id.menu_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + home.getPackageName()));
    }

    private static Intent open(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }
}
