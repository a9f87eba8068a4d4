/*
 * PointF subclass that adds only a DEFAULT_POINTER_ID constant of zero.
 */
package unnamed;

import android.graphics.PointF;

public final class PointerPoint extends PointF {
    public static final int DEFAULT_POINTER_ID = 0;
}
