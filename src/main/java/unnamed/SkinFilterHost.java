package unnamed;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

/**
 * The editor's skin filter tool (smooth and whiten): it works on the editor screen's picture.
 */
public final class SkinFilterHost {
    /** The tool's position among the editor's tools. */
    public static final int INDEX = 7;

    public final EditImageActivity activity;

    public SkinFilterHost(EditImageActivity activity) {
        this.activity = activity;
    }
}
