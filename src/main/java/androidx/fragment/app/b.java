package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * A back-stack record's saved state under its R8 name (fragment's BackStackRecordState), as the
 * fragment manager's saved state lists it. The app reads none of its fields, so it writes none.
 */
public final class b implements Parcelable {
    public static final Parcelable.Creator<b> CREATOR = new ParcelCreator(0);

    public b(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
