package unnamed;

/**
 * Told which emoji of PhotoGalleryAdapter's emoji mode was tapped.
 */
public interface EmojiCallback {
    void onEmojiClick(String emoji);
}
