package unnamed;

/**
 * The span that marks one emoji in a text (emoji2's TypefaceEmojiSpan), with the emoji it shows.
 */
public final class EmojiGlyphSpan {
    public final EmojiGlyphInfo glyph;

    public EmojiGlyphSpan(EmojiGlyphInfo glyph) {
        this.glyph = glyph;
    }
}
