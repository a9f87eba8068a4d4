/*
 * Draws an oval or a rectangle that the user drags out with a pointer, as a shape for the
 * PhotoEditor library. startShape fixes the top-left corner, and each moveShape call moves the
 * bottom-right corner and rebuilds the outline path from the four edges. stopShape has nothing
 * left to do. Kind 0 traces an oval and kind 1 a rectangle; the kind also picks the name passed to
 * the base class.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import ja.burhanrashid52.photoeditor.shape.AbstractShape;

public final class DragShape extends AbstractShape {
    /**
     * Pointer position at the last path rebuild. Both coordinates start at 0, so the first move is
     * measured from the origin.
     */
    public float lastX;
    public float lastY;
    public final int kind;

    public DragShape(int kind) {
        super(kind != 1 ? "OvalShape" : "RectangleShape");
        this.kind = kind;
    }

    @Override // unnamed.ShapeBase
    public final void startShape(float x, float y) {
        switch (this.kind) {
            case 0:
                setLeft(x);
                setTop(y);
                break;
            default:
                setLeft(x);
                setTop(y);
                break;
        }
    }

    @Override // unnamed.ShapeBase
    public final void moveShape(float x, float y) {
        switch (this.kind) {
            case 0:
                setRight(x);
                setBottom(y);
                // Example: last rebuild at (10, 10) and a move to (12, 13) give dx 2 and dy 3, so
                // the corner moves but the old path stays; a later move to (14, 13) gives dx 4 and
                // rebuilds the path.
                float dx = Math.abs(x - this.lastX);
                float dy = Math.abs(y - this.lastY);
                // rebuild the path only once the pointer has moved far enough
                if (dx >= 4.0f || dy >= 4.0f) {
                    RectF rectF = new RectF(getLeft(), getTop(), getRight(), getBottom());
                    Path path = new Path();
                    path.moveTo(getLeft(), getTop());
                    path.addOval(rectF, Path.Direction.CW);
                    path.close();
                    setPath(path);
                    this.lastX = x;
                    this.lastY = y;
                    break;
                }
                break;
            default:
                setRight(x);
                setBottom(y);
                float moveX = Math.abs(x - this.lastX);
                float moveY = Math.abs(y - this.lastY);
                if (moveX >= 4.0f || moveY >= 4.0f) {
                    Path path2 = new Path();
                    path2.moveTo(getLeft(), getTop());
                    path2.lineTo(getLeft(), getBottom());
                    path2.lineTo(getRight(), getBottom());
                    path2.lineTo(getRight(), getTop());
                    path2.close();
                    setPath(path2);
                    this.lastX = x;
                    this.lastY = y;
                    break;
                }
                break;
        }
    }

    @Override // ja.burhanrashid52.photoeditor.shape.Shape
    public final void stopShape() {
        // Nothing left to finish: the path is rebuilt while the pointer moves.
    }
}
