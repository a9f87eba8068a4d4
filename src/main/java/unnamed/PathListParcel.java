/*
 * Carries a list of path strings and a typed list of androidx.fragment.app.b items through a
 * Parcel. The constructor reads them in the order writeToParcel writes them, paths first. That
 * order must stay matched, or unparceling reads the wrong data. CREATOR builds the instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PathListParcel implements Parcelable {
    public static final Parcelable.Creator<PathListParcel> CREATOR =
            new ParcelCreator(1);
    public final ArrayList items;

    public final ArrayList paths;

    public PathListParcel(Parcel parcel) {
        this.paths = parcel.createStringArrayList();
        this.items =
                parcel.createTypedArrayList(
                        androidx.fragment.app.b.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.paths);
        parcel.writeTypedList(this.items);
    }
}
