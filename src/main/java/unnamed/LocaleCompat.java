/*
 * Moves locale lists between a Configuration, the process default and LocaleListCompat, rebuilding
 * them from language-tag strings where they change type.
 */
package unnamed;

import androidx.core.os.LocaleListCompat;
import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleCompat {
    public static LocaleListCompat fromConfiguration(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setAppDefaultLocales(LocaleListCompat localeListCompat) {
        // unwrap is cast to the platform LocaleList, and the list is rebuilt from its tags before
        // it becomes the default.
        LocaleList localeList = (LocaleList) localeListCompat.unwrap();
        LocaleList.setDefault(LocaleList.forLanguageTags(localeList.toLanguageTags()));
    }

    public static void applyToConfiguration(Configuration configuration, LocaleListCompat localeListCompat) {
        LocaleList localeList = (LocaleList) localeListCompat.unwrap();
        configuration.setLocales(LocaleList.forLanguageTags(localeList.toLanguageTags()));
    }

    /**
     * Writes the second configuration's locales and locale into the third only when its locale
     * list differs from the first's; equal lists leave the third untouched.
     */
    public static void copyLocales(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (!locales.equals(locales2)) {
            configuration3.setLocales(locales2);
            configuration3.locale = configuration2.locale;
        }
    }
}
