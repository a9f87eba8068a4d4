/*
 * Static pass-throughs to newer-API methods of TextView and ICU DecimalFormatSymbols; each calls
 * the platform method directly, so callers must check the API level first.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextCompatHelper {
    public static void setFirstBaselineToTopHeight(TextView textView, int px) {
        textView.setFirstBaselineToTopHeight(px);
    }

    /**
     * PrecomputedText is already a CharSequence, so it comes back unchanged.
     */
    public static CharSequence asCharSequence(PrecomputedText hint) {
        return hint;
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols dfs) {
        return dfs.getDigitStrings();
    }
}
