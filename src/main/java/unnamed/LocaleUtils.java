/*
 * Parses language tags and decides whether two locales should count as the same.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] SUPPORTED_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale parseLocale(String tag) {
        return Locale.forLanguageTag(tag);
    }

    /**
     * Equal locales match. Otherwise the languages must agree and neither locale may be the
     * pseudo-locale en-XA or ar-XB, so en-XA against en gives false. Next the likely scripts
     * decide. Only when the script derived for locale is empty does the country test run. It
     * passes when locale has no country, so the check is one-sided.
     */
    public static boolean areEquivalent(Locale locale, Locale other) {
        if (locale.equals(other)) {
            return true;
        }
        if (!locale.getLanguage().equals(other.getLanguage())) {
            return false;
        }
        Locale[] locales = SUPPORTED_LOCALES;
        for (Locale pseudoLocale : locales) {
            if (pseudoLocale.equals(locale)) {
                return false;
            }
        }
        for (Locale pseudoLocale : locales) {
            if (pseudoLocale.equals(other)) {
                return false;
            }
        }
        String script = ULocaleHelper.getScript(ULocaleHelper.addLikelySubtags(ULocaleHelper.forLocale(locale)));
        if (!script.isEmpty()) {
            return script.equals(ULocaleHelper.getScript(ULocaleHelper.addLikelySubtags(ULocaleHelper.forLocale(other))));
        }
        String country = locale.getCountry();
        return country.isEmpty() || country.equals(other.getCountry());
    }
}
