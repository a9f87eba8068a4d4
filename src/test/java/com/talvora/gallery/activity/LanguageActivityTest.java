/*
 * Drives the app from Home through the drawer's language entry, ticks the fourth row (French),
 * saves it, and then starts Home again under an English default to show that the saved choice
 * wins. The test changes the JVM default Locale, so the class captures the old value at
 * construction and puts it back after each test.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * Language from the drawer: the tapped language is saved and Home recreated; after a restart the
 * screens apply it and the language screen lists it first, ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * Captured when the test instance is built, before the test body changes the default, and
     * restored by restoreLocale.
     */
    private final Locale before = Locale.getDefault();

    @Before
    public void setUp() {
        AppDriver.device();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void languageChosenFromTheDrawerIsKeptAcrossARestart() throws Exception {
        Activity home = AppDriver.startToHome();
        LanguageActivity language = open(home);
        RecyclerView list = language.findViewById(R.id.recycler_language);
        // Adapter position 3 is expected to be laid out on screen, and the assertion below ties
        // that row to "fr".
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("fr", language.languages.get(3).getLangcode());
        AppDriver.tap(language, "txt_save");
        assertTrue(language.isFinishing());
        // Saving recreates Home, so the static HomeActivity.instance no longer refers to the Home
        // this test started.
        assertNotSame(home, HomeActivity.instance);

        // Default locale and resource qualifiers are both forced to English, so a French
        // configuration in the new Home can come only from the saved choice.
        Locale.setDefault(Locale.ENGLISH);
        RuntimeEnvironment.setQualifiers("en");
        home = AppDriver.startToHome();
        assertEquals("fr", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        LanguageActivity again = open(home);
        assertEquals("fr", again.languages.get(0).getLangcode());
        assertTrue(again.languages.get(0).isLanselected());
    }

    /**
     * Taps Home's drawer item and starts the intent that Home queued in response.
     */
    private static LanguageActivity open(Activity home) throws Exception {
        AppDriver.tap(home, "menu_lan");
        return (LanguageActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
    }
}
