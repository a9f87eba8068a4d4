package unnamed;

import android.content.res.Resources;

/**
 * The host of ColorFilterAdapter's third mode, a photo editor panel listing filters: it gives the
 * resources the list reads and applies the filter at a tapped position.
 */
public interface ColorPickerHost {
    Resources getResources();

    void enableFilter(int position);
}
