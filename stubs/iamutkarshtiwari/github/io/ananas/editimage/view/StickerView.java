package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Ananas image editor's StickerView (the library is not served): draws the
 * stickers added to it, in the order they were added. Field names are the library's shortened
 * ones its callers use: c counts the stickers, f is the selected one, j holds them by number.
 */
public class StickerView extends View {
    public int c;
    public StickerItem f;
    public final LinkedHashMap<Integer, StickerItem> j = new LinkedHashMap<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : this.j.values()) {
            item.draw(canvas);
        }
    }
}
