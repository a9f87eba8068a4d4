package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Language on a first run: saving keeps the ticked language (English unless another row is
 * tapped) and goes on to the HD intro.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @Test
    public void savesTheTickedLanguage() {
        SplashActivity.launchSource = 1;
        LanguageActivity first = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        first.findViewById(R.id.txt_save).performClick();
        SharedPreferences prefs = first.getSharedPreferences(first.getPackageName() + "_preferences", 0);
        assertEquals("en", prefs.getString("pref_selected_lang", null));

        LanguageActivity second = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = second.findViewById(R.id.recycler_language);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        second.findViewById(R.id.txt_save).performClick();

        assertEquals(second.languages.get(3).getLangcode(), prefs.getString("pref_selected_lang", null));
        assertEquals(HdIntroActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
