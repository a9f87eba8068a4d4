package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator picked by kind. Kind 9, the only one the app names, reads a ViewSavedState:
 * the parent state, then its fields in the order ViewSavedState.writeToParcel writes them.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        ViewSavedState state = new ViewSavedState(parcel);
        state.query = parcel.readString();
        state.threshold = parcel.readFloat();
        state.expanded = parcel.readInt() == 1;
        state.title = parcel.readString();
        state.columnCount = parcel.readInt();
        state.lastSize = parcel.readInt();
        state.selection = parcel.readInt();
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        return new ViewSavedState[size];
    }
}
