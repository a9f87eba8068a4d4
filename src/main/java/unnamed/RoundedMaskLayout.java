/*
 * A ViewGroup that covers its area with a mask bitmap filled with the background paint's colour,
 * then cuts a transparent rounded rectangle or circle out of it at contentRect. onMeasure widens
 * contentRect by the margins once and works out a vertical shift whenever the measured height
 * changes, and onDraw applies that shift before painting the mask. onLayout places each child just
 * outside one side of the hole, or centred in it, using its FlowLayoutParams, then moves it down
 * by an offset in dp. Children are drawn after the mask, so they appear over it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.talvora.gallery.activity.ImageShowActivity;

public final class RoundedMaskLayout extends ViewGroup {
    /**
     * Radius in pixels for both corner axes, used by shape 0 and by any unknown shape.
     */
    public int cornerRadius;
    /**
     * The hole, in this view's pixels. It starts empty, grows by the margins in the first
     * onMeasure and moves vertically in onDraw.
     */
    public final RectF contentRect;

    public final Canvas maskCanvas;
    /**
     * Only its colour is used, as the fill around the hole; a new Paint is opaque black until the
     * colour is changed.
     */
    public final Paint backgroundPaint;
    /**
     * When true, the mask is filled but no hole is cut.
     */
    public boolean clipDisabled;

    /**
     * Applies to a side only when that side's own margin is zero.
     */
    public int marginAll;
    public boolean firstMeasure;
    public int marginLeft;
    public int marginTop;
    public final RectF maskBounds;
    /**
     * Sized once to the real display. onMeasure later changes maskBounds but not the bitmap's
     * size.
     */
    public Bitmap maskBitmap;
    public int marginRight;
    public int marginBottom;
    public final Paint clearPaint;
    /**
     * Makes the margin growth of contentRect happen only once, so later measures do not widen it
     * again.
     */
    public boolean insetsApplied;

    /**
     * Height change found in onMeasure. It is added to contentRect at the next onDraw and then
     * reset to zero.
     */
    public int pendingShift;
    public final RectF childBounds;
    /**
     * The measured height that contentRect's current vertical position corresponds to.
     */
    public int offsetY;
    /**
     * 0 is a rounded rectangle, 1 a circle, and any other value a rounded rectangle.
     */
    public int shapeType;

    /**
     * The real display size, including system bars, sets the bitmap's size. At 4 bytes per
     * ARGB_8888 pixel, a 1080 × 2400 display takes about 10.4 MB.
     */
    public RoundedMaskLayout(ImageShowActivity activity) {
        super(activity,
                null, 0);
        this.contentRect = new RectF();
        this.maskBounds = new RectF();
        this.childBounds = new RectF();
        this.marginAll = 0;
        this.marginLeft = 0;
        this.marginTop = 0;
        this.marginRight = 0;
        this.marginBottom = 0;
        this.clipDisabled = false;
        this.cornerRadius = 0;
        this.shapeType = 0;
        this.pendingShift = 0;
        this.firstMeasure = true;
        // A ViewGroup skips onDraw by default; clearing this flag is what lets the mask be
        // painted.
        setWillNotDraw(false);


        WindowManager mWindowMgr = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        mWindowMgr.getDefaultDisplay().getRealMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        this.maskBounds.set(0.0f, 0.0f, width, height);
        this.maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.maskCanvas = new Canvas(this.maskBitmap);
        this.backgroundPaint = new Paint();
        this.clearPaint = new Paint();
        this.clearPaint.setColor(-1);
        // CLEAR mode makes shapes drawn with this paint erase mask pixels to transparent, which is
        // how the hole is cut, and anti-aliasing smooths its edge.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Sets only rectF's left and right against contentRect: 16 puts the child at the left edge, 32
     * centres it and 48 puts it at the right edge. Any other value leaves those sides as they
     * were. Example: contentRect 100..500 and a child 100 wide, centred, gives 250..350.
     */
    public final void alignHorizontal(View child, RectF rectF, int gravity) {
        int childWidth = child.getMeasuredWidth();
        if (gravity == 16) {
            rectF.right = this.contentRect.left + childWidth;
            rectF.left = this.contentRect.left;
        } else if (gravity != 32) {
            if (gravity != 48) {
                return;
            }
            rectF.right = this.contentRect.right;
            rectF.left = this.contentRect.right - childWidth;
        } else {

            RectF rectF2 = new RectF();
            rectF2.left = (this.contentRect.width() - childWidth) / 2.0f;
            rectF2.right = (this.contentRect.width() + childWidth) / 2.0f;
            rectF2.offset(this.contentRect.left, 0.0f);
            rectF.right = rectF2.right;
            rectF.left = rectF2.left;
        }
    }

    /**
     * Works the same way on the vertical axis, setting only top and bottom. For example,
     * contentRect top 200, height 300 and a centred child 100 high give 300..400.
     */
    public final void alignVertical(View child, RectF rectF, int gravity) {
        int childHeight = child.getMeasuredHeight();
        if (gravity == 16) {
            rectF.bottom = this.contentRect.top + childHeight;
            rectF.top = this.contentRect.top;
        } else if (gravity != 32) {
            if (gravity != 48) {
                return;
            }
            rectF.bottom = this.contentRect.bottom;
            rectF.top = this.contentRect.bottom - childHeight;
        } else {
            RectF rectF2 = new RectF();
            rectF2.top = (this.contentRect.height() - childHeight) / 2.0f;
            rectF2.bottom = (this.contentRect.height() + childHeight) / 2.0f;
            rectF2.offset(0.0f, this.contentRect.top);
            rectF.bottom = rectF2.bottom;
            rectF.top = rectF2.top;
        }
    }

    /**
     * Children are drawn after onDraw, so they sit over the mask. A NullPointerException from one
     * child stops the rest from drawing and is caught here.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        long acquireDrawingTime = getDrawingTime();
        try {
            for (int i = 0; i < getChildCount(); i++) {
                drawChild(canvas, getChildAt(i), acquireDrawingTime);
            }
        } catch (NullPointerException ignored) {
        }
    }


    /**
     * Children added without params get FlowLayoutParams, the type that onLayout casts to.
     */
    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            clearFocus();
            // Taking the bitmap off the canvas and dropping the reference releases the
            // screen-sized mask.
            maskCanvas.setBitmap(null);
            maskBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: the first height is 2000 and a later one is 1800, giving a pendingShift of
        // -200. The hole moves up 200 px and offsetY becomes 1800.
        if (this.pendingShift != 0) {
            this.contentRect.offset(0.0f, this.pendingShift);
            this.offsetY += this.pendingShift;
            this.pendingShift = 0;
        }

        // Clear the main mask bitmap
        this.maskBitmap.eraseColor(0);

        // Draw the background color on the mask canvas
        this.maskCanvas.drawColor(this.backgroundPaint.getColor());

        // If clipping is enabled, apply the specified shape
        if (!this.clipDisabled) {
            switch (this.shapeType) {
                case 0:
                    // Draw a rounded rectangle on the mask canvas
                    this.maskCanvas.drawRoundRect(
                            this.contentRect,
                            this.cornerRadius,
                            this.cornerRadius,
                            this.clearPaint);
                    break;

                // The radius is half of contentRect's width, so a rect that is not square gives a
                // circle that ignores its height.
                case 1:
                    // Draw a circle on the mask canvas
                    this.maskCanvas.drawCircle(
                            this.contentRect.centerX(),
                            this.contentRect.centerY(),
                            this.contentRect.width() / 2.0f,
                            this.clearPaint);
                    break;

                default:
                    // Default to rounded rectangle
                    this.maskCanvas.drawRoundRect(
                            this.contentRect,
                            this.cornerRadius,
                            this.cornerRadius,
                            this.clearPaint);
                    break;
            }
        }

        // Draw the masked content onto the main canvas
        canvas.drawBitmap(
                this.maskBitmap,
                this.maskBounds.left,
                this.maskBounds.top,
                null);
    }


    /**
     * Every child's params are cast to FlowLayoutParams, and a child with null params is not laid
     * out.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();

        float scale = getResources().getDisplayMetrics().density;

        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt != null) {
                FlowLayoutParams layoutParams = (FlowLayoutParams) childAt.getLayoutParams();

                if (layoutParams != null) {
                    int mxLines = layoutParams.maxLines;
                    // maxLines selects the side: 1 left of the hole, 2 above, 3 right and 4 below,
                    // each aligned along that side by maxWidth, while 5 centres the child in the
                    // hole. Any other value reuses the childBounds left by the previous child.
                    switch (mxLines) {
                        case 1:
                            childBounds.left = ((contentRect.left - childAt.getMeasuredWidth()));
                            childBounds.right = (contentRect.left);
                            alignVertical(childAt, childBounds, layoutParams.maxWidth);
                            break;
                        case 2:
                            childBounds.bottom = ((contentRect.top));
                            childBounds.top = ((contentRect.top - childAt.getMeasuredHeight()));
                            alignHorizontal(childAt, childBounds, layoutParams.maxWidth);
                            break;
                        case 3:
                            childBounds.right = ((contentRect.right + childAt.getMeasuredWidth()));
                            childBounds.left = (contentRect.right);
                            alignVertical(childAt, childBounds, layoutParams.maxWidth);
                            break;
                        case 4:
                            childBounds.top = ((contentRect.bottom));
                            childBounds.bottom = ((contentRect.bottom + childAt.getMeasuredHeight()));
                            alignHorizontal(childAt, childBounds, layoutParams.maxWidth);
                            break;
                        case 5:
                            // Centring uses integer halves. For example, width 401 and a child 100
                            // wide give left 150 and right 250 before the offset.
                            childBounds.left = ((int) contentRect.width() - childAt.getMeasuredWidth()) >> 1;
                            childBounds.top = ((int) contentRect.height() - childAt.getMeasuredHeight()) >> 1;
                            childBounds.right = ((int) contentRect.width() + childAt.getMeasuredWidth()) >> 1;
                            childBounds.bottom = ((int) contentRect.height() + childAt.getMeasuredHeight()) >> 1;
                            childBounds.offset(contentRect.left, contentRect.top);
                            break;
                    }

                    // offset is in dp and rounded to pixels, so 8 dp at density 2.75 gives 22 px;
                    // the horizontal offset is always zero.
                    int offsetYPx = (int) (layoutParams.offset * scale + 0.5F);
                    int offsetXPx = (int) (0 * scale + 0.5F);

                    childBounds.offset(offsetXPx, offsetYPx);

                    childAt.layout((int) childBounds.left, (int) childBounds.top, (int) childBounds.right, (int) childBounds.bottom);
                }
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes become this view's size whatever the mode, so wrap_content takes the
        // parent's full limit.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (firstMeasure) {
            offsetY = heightSize;
            firstMeasure = false;
        }
        // Each branch comes to pendingShift = heightSize - offsetY, which is zero when the height
        // has not changed.
        if (offsetY > heightSize) {
            pendingShift = (heightSize - offsetY);
        } else if (offsetY < heightSize) {
            pendingShift = (heightSize - offsetY);
        } else {
            pendingShift = 0;
        }
        setMeasuredDimension(widthSize, heightSize);
        maskBounds.set(0.0f, 0.0f, widthSize, heightSize);
        // Each side grows outward by its own margin if that margin is nonzero, otherwise by
        // marginAll. For example, marginAll 10 and marginTop 24 move the top up 24 and the other
        // three sides out 10.
        if (!insetsApplied) {
            if (marginAll != 0 && marginLeft == 0) {
                contentRect.left -= (float) marginAll;
            }
            if (marginAll != 0 && marginTop == 0) {
                contentRect.top -= (float) marginAll;
            }
            if (marginAll != 0 && marginRight == 0) {
                contentRect.right += (float) marginAll;
            }
            if (marginAll != 0 && marginBottom == 0) {
                contentRect.bottom += (float) marginAll;
            }
            if (marginLeft != 0) {
                contentRect.left -= (float) marginLeft;
            }
            if (marginTop != 0) {
                contentRect.top -= (float) marginTop;
            }
            if (marginRight != 0) {
                contentRect.right += (float) marginRight;
            }
            if (marginBottom != 0) {
                contentRect.bottom += (float) marginBottom;
            }
            insetsApplied = true;
        }
        // Children are measured with this view's own specs, so each can take up to the whole area.
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt != null) {
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
