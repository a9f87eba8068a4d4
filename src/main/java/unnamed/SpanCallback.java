package unnamed;

/**
 * Told of each emoji found in a text (emoji2's EmojiProcessCallback): addSpan marks one emoji's
 * range and returns whether to go on; getResult is the text built.
 */
public interface SpanCallback {
    boolean addSpan(CharSequence sequence, int start, int end, EmojiGlyphInfo span);

    Object getResult();
}
