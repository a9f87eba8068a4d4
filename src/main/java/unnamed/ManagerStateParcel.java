package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The fragment manager's saved state (fragment's FragmentManagerState): the active and added
 * fragments' keys, the back-stack records and index, the primary fragment's key, the saved result
 * keys, the saved back stacks and the launched fragments. ParcelCreator kind 3 reads it back in the
 * order writeToParcel writes it.
 */
public final class ManagerStateParcel implements Parcelable {
    public static final Parcelable.Creator<ManagerStateParcel> CREATOR = new ParcelCreator(3);
    public ArrayList activeKeys;
    public ArrayList addedKeys;
    public androidx.fragment.app.b[] records;
    public int index;
    public String primaryKey;
    public ArrayList stateKeys;
    public ArrayList pathLists;
    public ArrayList items;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(activeKeys);
        parcel.writeStringList(addedKeys);
        parcel.writeTypedArray(records, flags);
        parcel.writeInt(index);
        parcel.writeString(primaryKey);
        parcel.writeStringList(stateKeys);
        parcel.writeTypedList(pathLists);
        parcel.writeTypedList(items);
    }
}
