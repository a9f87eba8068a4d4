package unnamed;

import android.text.Spannable;
import android.text.SpannableString;

/**
 * <code>SpanCallback</code> implementation which builds result <code>SpannableWrapper</code> from chain of EmojiSpans
 */
public final class SpannableResultBuilder implements SpanCallback {

    public final EmojiSpanMaker spanFactory;
    public SpannableWrapper spannable;

    /**
     * Default constructor
     *
     * @param spannable  supporting the spans to be updated
     * @param spanFactory span factory
     */
    public SpannableResultBuilder(final SpannableWrapper spannable, final EmojiSpanMaker spanFactory) {
        this.spannable = spannable;
        this.spanFactory = spanFactory;
    }

    @Override
    public final boolean addSpan(CharSequence sequence, int start, int end, EmojiGlyphInfo span) {
        // Nothing is added for a span flagged with bit 4.
        if ((span.state & 4) > 0) {
            // skipped when flag 4 is set
            return true;
        }

        // An input that is already Spannable is wrapped directly; any other input is copied. If no
        // span is ever added, getResult returns the value passed to the constructor, which may be
        // null.
        if (spannable == null) {
            // create spannable on demand
            this.spannable = new SpannableWrapper(sequence instanceof Spannable
                    ? (Spannable) sequence : new SpannableString(sequence));
        }
        // Throws NullPointerException here if no factory was supplied.
        spanFactory.getClass();
        final EmojiGlyphSpan emojiSpan = new EmojiGlyphSpan(span);
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not absorbed into the span.
        spannable.setSpan(emojiSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return true;
    }

    @Override
    public final Object getResult() {
        return spannable;
    }
}
