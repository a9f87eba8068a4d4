package unnamed;

import android.view.View;

/**
 * Told when a page of the full-screen pager is tapped, so the screen can show or hide its bars.
 */
public interface ImageAdapterListener {
    void OnImageToolbar(View view);
}
