package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Observer for a ListPopupWindow (kind 0); other kinds do nothing. The target must match its kind, or the cast
 * throws ClassCastException.
 */
public final class DispatchingObserver extends DataSetObserver {
    public final int kind;
    public final Object target;

    public DispatchingObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ListPopupWindow listPopup = (ListPopupWindow) this.target;
                // Only a popup that is already showing is re-shown. A hidden popup stays hidden.
                if (listPopup.isShowing()) {
                    listPopup.show();
                    return;
                }
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.kind) {
            // Invalidation dismisses the popup, while a change re-shows it.
            case 0:
                ((ListPopupWindow) this.target).dismiss();
                return;
        }
    }
}
