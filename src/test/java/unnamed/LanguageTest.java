/*
 * Checks that a language stored under "pref_selected_lang" reaches both the application's resource
 * configuration and the JVM default locale. It also checks that, with nothing stored, the
 * configuration keeps the language it started with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageTest {
    /**
     * Captured when the test instance is built, before any test runs. The default locale is
     * process-wide, so a test changing it would otherwise leak into later tests.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void theLanguageSavedByTheLanguageScreenIsApplied() {
        Context context = RuntimeEnvironment.getApplication();
        // What LanguageActivity's save button writes (ClickHandler case 8).
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_selected_lang", "fr").apply();

        // Reads the saved language and applies it, in the same order as in the other test.
        PermissionUtil.applyLanguage(context, ErrorHandler.getSavedLanguage(context));

        assertEquals("fr", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
    }

    @Test
    public void withNothingSavedTheDeviceLanguageStays() {
        Context context = RuntimeEnvironment.getApplication();
        // Read before applying, because the assertion compares against the language the
        // configuration had at the start.
        String device = context.getResources().getConfiguration().getLocales().get(0).getLanguage();

        PermissionUtil.applyLanguage(context, ErrorHandler.getSavedLanguage(context));

        assertEquals(device, context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
