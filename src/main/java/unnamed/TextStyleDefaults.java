/*
 * Shared constants: Float values, mostly whole numbers from 0 to 18 plus 12.1, along with reusable
 * PointF, Path, ScaleXY and ColorFilter objects. It also holds an empty Integer array, the default
 * typeface, a 1 by 1 ALPHA_8 bitmap and a fixed tag string.
 */
package unnamed;

import com.airbnb.lottie.value.ScaleXY;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextStyleDefaults {
    /**
     * Interface fields are implicitly public static final, yet these PointF objects, like the Path
     * and ScaleXY below, are mutable and shared by every user.
     */
    PointF startPoint = new PointF();
    PointF endPoint = new PointF();

    Float smallTextSize = 15.0f;
    Float mediumTextSize = 16.0f;
    Float largeTextSize = 17.0f;
    PointF controlPointA = new PointF();
    PointF controlPointB = new PointF();
    Float zeroValue = 0.0f;
    PointF center = new PointF();
    ScaleXY paintCache = new ScaleXY();
    Float unitValue = 1.0f;
    /**
     * minValue and maxValue reuse the same boxed zero as zeroValue.
     */
    Float minValue = zeroValue;
    Float maxValue = zeroValue;
    Float twoValue = 2.0f;
    Float threeValue = 3.0f;
    Float fourValue = 4.0f;
    Float fiveValue = 5.0f;
    Float sixValue = 6.0f;
    Float sevenValue = 7.0f;
    Float eightValue = 8.0f;
    Float nineValue = 9.0f;
    Float tenValue = 10.0f;
    Float elevenValue = 11.0f;
    Float twelveValue = 12.0f;
    Float twelvePointOneValue = 12.1f;
    Float thirteenValue = 13.0f;
    Float fourteenValue = 14.0f;
    /**
     * sixteenValue holds 15, eighteenValue holds 16 and largeAlias holds 17, since they reuse the
     * three text sizes above.
     */
    Float sixteenValue = smallTextSize;
    Float eighteenValue = mediumTextSize;
    Float largeAlias = largeTextSize;
    Float eighteen2Value = 18.0f;
    ColorFilter colorFilter = new ColorFilter();
    Integer[] emptyIntegerArray = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    Bitmap pixelBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    Path path = new Path();
    String dynamicTextTag = createDynamicTextTag();

    static String createDynamicTextTag() {
        return "dynamic_text";
    }
}
