/*
 * Callable that filters a copy of the host activity's main bitmap with PhotoProcessing's
 * smooth-and-white-skin routine at the stored levels and returns that copy.
 */
package unnamed;

import android.graphics.Bitmap;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

public final class SmoothSkinTask implements Callable {
    public final SkinFilterHost owner;
    public final int smoothness;
    public final int whiteness;

    public SmoothSkinTask(SkinFilterHost skinFilterHost, int i, int i2) {
        this.owner = skinFilterHost;
        this.smoothness = i;
        this.whiteness = i2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = SkinFilterHost.INDEX;
        Bitmap bitmap = this.owner.activity.mainBitmap;
        // copy yields a mutable ARGB_8888 bitmap the filter can write to, so pixels are changed
        // only in the copy and mainBitmap is left as it was.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.handleSmoothAndWhiteSkin(createBitmap, this.smoothness, this.whiteness);
        return createBitmap;
    }
}
