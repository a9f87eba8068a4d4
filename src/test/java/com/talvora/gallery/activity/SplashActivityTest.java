package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.ContextProvider;

/** Consent: whether the consent update succeeds or fails, the splash moves on to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void consentSuccessAndFailureBothLeadOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        new ContextProvider(new ContextProvider(splash, 5), 6).onConsentInfoUpdateFailure(new FormError(2, "no network"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
