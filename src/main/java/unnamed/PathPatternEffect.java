/*
 * Transition path motion that draws one fixed pattern between any start and end point. The
 * constructor normalises the pattern so it starts at the origin and ends at (1, 0). getPath then
 * scales, rotates and moves that unit copy onto the segment from start to end.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import androidx.transition.PathMotion;

public final class PathPatternEffect extends PathMotion {
    public final Path unitPattern;
    /**
     * Carries no state between calls: getPath begins with setScale, which resets the constructor's
     * transform.
     */
    public final Matrix matrix;

    public PathPatternEffect(Path pattern) {
        this.unitPattern = new Path();
        this.matrix = new Matrix();
        float[] pos = new float[2];
        PathMeasure m = new PathMeasure(pattern, false);
        m.getPosTan(m.getLength(), pos, null);
        float endX = pos[0];
        float endY = pos[1];
        m.getPosTan(0.0f, pos, null);
        float startX = pos[0];
        float startY = pos[1];
        // A pattern that ends where it starts would have a zero-length chord, and the scale below
        // would divide by zero.
        if (startX == endX && startY == endY) {
            throw new IllegalArgumentException("pattern must not end at the starting point");
        }
        this.matrix.setTranslate(-startX, -startY);
        float dx = endX - startX;
        float dy = endY - startY;
        // For example, a pattern from (10, 10) to (13, 14) is moved by (-10, -10), scaled by 1/5
        // and rotated by about -53.13 degrees, so its end lands on (1, 0).
        float scale = 1.0f / ((float) Math.sqrt((double) ((dx * dx) + (dy * dy))));
        this.matrix.postScale(scale, scale);
        this.matrix.postRotate((float) Math.toDegrees(-Math.atan2((double) dy, (double) dx)));
        pattern.transform(this.matrix, this.unitPattern);
    }

    @Override
    public final Path getPath(float xStart, float yStart, float xEnd, float yEnd) {
        float dx = xEnd - xStart;
        float dy = yEnd - yStart;
        float segmentLength = (float) Math.sqrt((double) ((dx * dx) + (dy * dy)));
        double angle = Math.atan2((double) dy, (double) dx);
        // Reverses the normalisation: for start (0, 0) and end (0, 100), the unit path is scaled
        // by 100 and rotated 90 degrees, so (1, 0) maps to (0, 100).
        this.matrix.setScale(segmentLength, segmentLength);
        this.matrix.postRotate((float) Math.toDegrees(angle));
        this.matrix.postTranslate(xStart, yStart);
        Path p = new Path();
        this.unitPattern.transform(this.matrix, p);
        return p;
    }
}
