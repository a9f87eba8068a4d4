package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * The action bar's overflow button; presenter opens its menu.
 */
public final class OverflowButton extends ImageView {
    public final OverflowMenuPresenter presenter;

    public OverflowButton(Context context, OverflowMenuPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }
}
