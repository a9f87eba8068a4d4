package unnamed;

/**
 * The image editor's add-text panel, which Exchange's sticker form keeps with the sticker's
 * views. The code that uses its members stays out of the build (the editor library is not served).
 */
public class ViewHolderBase {
}
