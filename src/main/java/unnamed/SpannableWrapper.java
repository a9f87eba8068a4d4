package unnamed;

import android.text.Spannable;

/**
 * The spannable text the emoji spans are put on (emoji2's UnprecomputeTextOnModificationSpannable).
 */
public final class SpannableWrapper {
    public final Spannable spannable;

    public SpannableWrapper(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
