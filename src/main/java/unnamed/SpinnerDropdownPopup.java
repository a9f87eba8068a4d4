package unnamed;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A spinner's drop-down list, shown with the spinner's text direction and alignment.
 */
public final class SpinnerDropdownPopup extends ListPopupWindow {
    public SpinnerDropdownPopup(Context context) {
        super(context);
    }

    public void show(int textDirection, int textAlignment) {
        show();
        ListView listView = getListView();
        if (listView != null) {
            listView.setTextDirection(textDirection);
            listView.setTextAlignment(textAlignment);
        }
    }
}
