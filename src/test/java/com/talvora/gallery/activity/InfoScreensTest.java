package com.talvora.gallery.activity;

import static org.junit.Assert.assertTrue;

import com.talvora.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About and privacy policy: the back button on the shown screen closes it. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    @Test
    public void backClosesAboutAndPrivacyPolicy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.aboutBack).performClick();
        assertTrue(about.isFinishing());

        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        privacy.findViewById(R.id.back).performClick();
        assertTrue(privacy.isFinishing());
    }
}
