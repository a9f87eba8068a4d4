/*
 * Saved view state that writes seven fields after the superclass state. A reader must read them
 * back in the same order: query, threshold, expanded, title, columnCount, lastSize, selection.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new IndexedCreator(9);
    public boolean expanded;
    public int lastSize;
    public int columnCount;
    public String query;
    public float threshold;
    public int selection;
    public String title;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.query);
        parcel.writeFloat(this.threshold);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.expanded ? 1 : 0);
        parcel.writeString(this.title);
        parcel.writeInt(this.columnCount);
        parcel.writeInt(this.lastSize);
        parcel.writeInt(this.selection);
    }

    public ViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public ViewSavedState(Parcel parcel) {
        super(parcel);
    }
}
