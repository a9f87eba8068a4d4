package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fragment's saved state under its R8 name (fragment's FragmentState), as ParcelCreator's default
 * kind reads it. The app reads none of its fields, so it writes none.
 */
public final class q implements Parcelable {
    public q(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
