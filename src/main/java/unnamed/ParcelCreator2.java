/*
 * Parcelable creator for SavedParcelState. Both createFromParcel forms read from the parcel, with
 * the one-argument form passing a null class loader, and newArray allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.ClassLoaderCreator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new SavedParcelState(parcel, (ClassLoader)null);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        return new SavedParcelState(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new SavedParcelState[n];
    }
}
