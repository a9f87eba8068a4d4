/*
 * Static pass-throughs to android.icu.util.ULocale; each Object parameter must be a ULocale, or
 * its cast throws.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleHelper {
	public static ULocale forLocale(Locale locale) {
		return ULocale.forLocale(locale);
	}

	public static ULocale addLikelySubtags(Object uLocale) {
		return ULocale.addLikelySubtags((ULocale) uLocale);
	}

	public static String getScript(Object obj) {
		return ((ULocale) obj).getScript();
	}
}
