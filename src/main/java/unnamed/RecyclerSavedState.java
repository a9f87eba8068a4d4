/*
 * Saves a RecyclerView's layout state in a Parcel, on top of the state kept by its base class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecyclerSavedState extends AbstractSavedState {
    public static final Parcelable.Creator<RecyclerSavedState> CREATOR = new ParcelCreator(4);
    public Parcelable mLayoutState;

    public RecyclerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null class loader falls back to the one that loaded androidx.recyclerview.widget.h, so
        // the nested layout state can still be read.
        classLoader = classLoader == null ? androidx.recyclerview.widget.h.class.getClassLoader() : classLoader;
        this.mLayoutState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Base state is written before mLayoutState, the same order in which the Parcel
        // constructor reads them back.
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.mLayoutState, 0);
    }

    public RecyclerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
