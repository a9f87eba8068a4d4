package unnamed;

/**
 * One emoji of the emoji font (emoji2's TypefaceEmojiRasterizer); state holds its flags, bit 4
 * meaning the system font draws it better, so no span is put on it.
 */
public final class EmojiGlyphInfo {
    public int state;
}
