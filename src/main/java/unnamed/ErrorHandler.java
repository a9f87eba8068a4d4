package unnamed;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Reads the language the user picked on the language screen (saved there under
 * "pref_selected_lang" in the default preferences).
 */
public abstract class ErrorHandler {

    /** The saved language code, or null when none has been saved. */
    public static String getSavedLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_selected_lang", null);
    }
}
