package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A colour picker's preview: it fills itself with the chosen colour. A swatch tap (ClickHandler 2,
 * the swatch's tag is its colour) or typed hex text (InputWatcher 0) chooses the colour.
 */
public class ColorPickerView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color;
    /** Whether the last colour came from the user (a swatch tap) rather than from text. */
    public boolean fromUser;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color, boolean fromUser) {
        this.color = color;
        this.fromUser = fromUser;
    }

    /** Takes the chosen colour into the paint the preview is drawn with. */
    public void refresh() {
        paint.setColor(color);
    }

    /** Chooses the colour of a tapped swatch and redraws. */
    public void setSelectedColor(int color) {
        setColor(color, true);
        refresh();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
