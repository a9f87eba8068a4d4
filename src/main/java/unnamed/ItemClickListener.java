package unnamed;

import android.view.View;

/**
 * A filter row tap in ColorFilterAdapter's third mode (mode 2): the adapter's host applies the
 * filter at that position.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ColorFilterAdapter adapter;
    public final int position;
    public final int mode;

    public ItemClickListener(ColorFilterAdapter colorFilterAdapter, int position, int i) {
        this.adapter = colorFilterAdapter;
        this.position = position;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getColorPickerHost().enableFilter(this.position);
    }
}
