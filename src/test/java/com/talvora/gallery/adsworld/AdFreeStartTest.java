package com.talvora.gallery.adsworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvora.gallery.R;
import com.talvora.gallery.activity.LanguageActivity;
import com.talvora.gallery.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.FetchAdLoadCallback;

/**
 * Ads: no ad ever loads, yet the app-open fetch runs on foreground and gives up, the splash moves
 * on, and the language screen hides its native-ad template and stops the shimmer.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFreeStartTest {
    @Test
    public void startGoesOnWithoutAnyAd() {
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(AppOpenManager.loadCallback instanceof FetchAdLoadCallback);
        assertNull(AppOpenManager.appOpenAd);
        assertEquals("StrClosed", AppOpenManager.adState);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        assertEquals(View.GONE, language.findViewById(R.id.my_template2).getVisibility());
        assertFalse(((ShimmerFrameLayout) language.findViewById(R.id.shimmer_view_container)).isShimmerStarted());
    }
}
