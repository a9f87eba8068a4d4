/*
 * Dispatches a click in LocationImageActivity by the action code fixed at construction, either
 * leaving the screen or starting the map screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talvora.gallery.activity.ImageMapActivity;
import com.talvora.gallery.activity.LocationImageActivity;

/**
 * Action 0 and any unknown action close the activity; action 1 opens ImageMapActivity with the
 * places list (images) under the "data" extra.
 */
public final class LocationClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; codes other than 0 and 1 behave like 0.
     */
    public final int action;
    public final LocationImageActivity activity;

    public LocationClickListener(LocationImageActivity locationImageActivity, int i) {
        this.action = i;
        this.activity = locationImageActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LocationImageActivity locationImageActivity = this.activity;
        switch (i) {
            case 0:
                locationImageActivity.finish();
                return;
            case 1:
                // images is put in directly as the extra, so ImageMapActivity has to read "data"
                // with the matching type. finish is not called, so this activity stays open
                // beneath the map.
                locationImageActivity.startActivity(new Intent(locationImageActivity, ImageMapActivity.class).putExtra("data", locationImageActivity.images));
                return;
            default:
                locationImageActivity.finish();
                return;
        }
    }
}
