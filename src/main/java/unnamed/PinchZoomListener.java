/*
 * Pinch gesture listener that forwards each scale step, with its focal point, to the owning
 * controller's zoom helper.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class PinchZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ImageZoomController owner;

    public PinchZoomListener(ImageZoomController imagezoomcontroller) {
        owner = imagezoomcontroller;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scalegesturedetector) {
        // The factor is relative to the previous event, for example 1.1 for a 10% spread.
        // Returning false for NaN or infinite values lets the detector keep measuring from the old
        // span.
        float f = scalegesturedetector.getScaleFactor();
        if (Float.isNaN(f) || Float.isInfinite(f)) {
            return false;
        }
        // Negative factors are skipped but still return true.
        if (f >= 0.0F) {
            owner.zoomHelper.zoomAt(f, scalegesturedetector.getFocusX(), scalegesturedetector.getFocusY());
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scalegesturedetector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scalegesturedetector) {
    }
}
