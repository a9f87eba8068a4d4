package unnamed;

import android.graphics.Matrix;
import android.view.View;

public abstract class ViewMatrixCompat extends ViewUtilsHelper {

    /**
     * These flags are static. After one NoSuchMethodError, the call is skipped for every view for
     * the rest of the process.
     */
    public static boolean canTransformViews = true;
    public static boolean canInverseViews = true;

    public void transformViewMatrix(View view, Matrix matrix) {
        if (canTransformViews) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                // Suppress error, and prevent further attempts at transforming a view's matrix
                canTransformViews = false;
            }
        }
    }

    /**
     * When skipped, inverseMatrix is left exactly as passed in.
     */
    public void inverseViewMatrix(View view, Matrix inverseMatrix) {
        if (canInverseViews) {
            try {
                view.transformMatrixToLocal(inverseMatrix);
            } catch (NoSuchMethodError e) {
                // Suppress error, and prevent further attempts at inversing a view's matrix
                canInverseViews = false;
            }
        }
    }
}
