/*
 * Rebuilds parcelled objects for the kind chosen at construction, reading each field in sequence
 * from the Parcel, and builds arrays of the matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One creator serves several parcelable types. kind picks the type read here and the array type
 * built in newArray; any kind other than 0 to 4 and 13 goes to the default branch.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new androidx.fragment.app.b(parcel);
            case 1:
                return new PathListParcel(parcel);
            case 2:
                // Reads a String then an int; the writing side must write them in that same order,
                // or every later read shifts.
                ParcelableItem item = new ParcelableItem();
                item.text = parcel.readString();
                item.count = parcel.readInt();
                return item;
            case 3:
                // Fields start from defaults, a null key and empty lists, and are then overwritten
                // by reads in a fixed order: activeKeys, addedKeys, records, index, primaryKey,
                // stateKeys, pathLists, items. A mismatch with the order they were written in
                // corrupts every field after it.
                ManagerStateParcel data = new ManagerStateParcel();
                data.primaryKey = null;
                data.stateKeys = new ArrayList();
                data.pathLists = new ArrayList();
                data.activeKeys = parcel.createStringArrayList();
                data.addedKeys = parcel.createStringArrayList();
                data.records = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
                data.index = parcel.readInt();
                data.primaryKey = parcel.readString();
                data.stateKeys = parcel.createStringArrayList();
                data.pathLists = parcel.createTypedArrayList(PathListParcel.CREATOR);
                data.items = parcel.createTypedArrayList(ParcelableItem.CREATOR);
                return data;
            case 4:
                return new RecyclerSavedState(parcel, null);
            case 13:
                return new ParcelableSelection(parcel);
            default:
                return new androidx.fragment.app.q(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each branch must stay paired with the same kind in createFromParcel, since newArray
        // builds arrays to hold what createFromParcel returns.
        switch (this.kind) {
            case 0:
                return new androidx.fragment.app.b[size];
            case 1:
                return new PathListParcel[size];
            case 2:
                return new ParcelableItem[size];
            case 3:
                return new ManagerStateParcel[size];
            case 4:
                return new RecyclerSavedState[size];
            case 13:
                return new ParcelableSelection[size];
            default:
                return new androidx.fragment.app.q[size];
        }
    }
}
