/*
 * Parcelable holder of a string and an int. writeToParcel writes text then count, and the
 * ParcelCreator(2) creator must read them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem implements Parcelable {

    public String text;
    public int count;
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator(2);

    public ParcelableItem(String s, int i) {
        text = s;
        count = i;
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(text);
        parcel.writeInt(count);
    }

    public ParcelableItem() {
    }
}
