package unnamed;

import android.database.DataSetObserver;

/**
 * One observer for three target types, chosen by kind. The target must match its kind, or the cast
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
                ListPopup listPopup = (ListPopup) this.target;
                // Only a popup that is already showing is re-shown. A hidden popup stays hidden.
                if (listPopup.popup.isShowing()) {
                    listPopup.show();
                    return;
                }
                return;
            case 1:
                ((PagerView) this.target).dataSetChanged();
                return;
            // Any kind other than 0 or 1 is treated as a DataChangeReceiver.
            default:
                ((DataChangeReceiver) this.target).refresh();
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.kind) {
            // Invalidation dismisses the popup, while a change re-shows it.
            case 0:
                ((ListPopup) this.target).dismiss();
                return;
            case 1:
                ((PagerView) this.target).dataSetChanged();
                return;
            default:
                ((DataChangeReceiver) this.target).refresh();
                return;
        }
    }
}
