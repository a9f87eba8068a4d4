/*
 * Toggles the header bar and the media controller together on each tap on the playing video.
 * Showing or hiding one always does the same to the other.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.talvora.gallery.activity.VideoPlayActivity;

/**
 * A touch on the playing video shows or hides the header bar and the media controller together.
 */
public final class VideoTouchListener implements View.OnTouchListener {
    public final VideoPlayActivity activity;

    public VideoTouchListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN toggles, so move and up events of the same tap do not flip the views a
        // second time.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (activity.header.getVisibility() == View.VISIBLE) {
                activity.header.setVisibility(View.GONE);
                activity.mediaController.hide();
            } else {
                activity.header.setVisibility(View.VISIBLE);
                activity.mediaController.show();
            }
        }
        // Returning true consumes every event of the gesture, so the view's own touch and click
        // handling never runs.
        return true;
    }
}
