package unnamed;

import android.content.Context;
import android.widget.Spinner;

/**
 * A spinner whose choices show in its own SpinnerDropdownPopup, anchored to it.
 */
public final class DropdownSpinner extends Spinner {
    public final SpinnerDropdownPopup popup;

    public DropdownSpinner(Context context) {
        super(context);
        this.popup = new SpinnerDropdownPopup(context);
        this.popup.setAnchorView(this);
    }

    public SpinnerDropdownPopup getInternalPopup() {
        return this.popup;
    }
}
