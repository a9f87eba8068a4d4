package unnamed;

/**
 * What makes the emoji spans (EmojiCompat's SpanFactory); the span builder needs one, and makes
 * each span itself.
 */
public final class EmojiSpanMaker {
}
