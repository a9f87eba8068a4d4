package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Stand-in for the Ananas image editor's StickerItem (the library is not served): one sticker on a
 * StickerView, its bitmap placed by matrix in dstRect, with a frame and two corner handles while
 * selected.
 */
public class StickerItem {
    private static final float FRAME_PADDING = 15;

    public static Bitmap topLeftIcon;
    public static Bitmap bottomRightIcon;

    public Bitmap bitmap;
    public Matrix matrix;
    public RectF dstRect;
    public RectF frameRect;
    public Rect iconSrcRect;
    public RectF topLeftHandle;
    public RectF bottomRightHandle;
    public RectF topLeftTouchArea;
    public RectF bottomRightTouchArea;
    public Paint framePaint;
    public float rotation;
    public float initialWidth;
    public boolean showFrame;

    /**
     * The frame follows the sticker's rectangle, a little outside it.
     */
    public void updateFrame() {
        this.frameRect.set(this.dstRect);
        this.frameRect.inset(-FRAME_PADDING, -FRAME_PADDING);
    }

    void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, this.matrix, null);
        if (this.showFrame) {
            canvas.drawRect(this.frameRect, this.framePaint);
            canvas.drawBitmap(topLeftIcon, this.iconSrcRect, this.topLeftHandle, null);
            canvas.drawBitmap(bottomRightIcon, this.iconSrcRect, this.bottomRightHandle, null);
        }
    }
}
