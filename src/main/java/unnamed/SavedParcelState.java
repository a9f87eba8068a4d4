package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A view's saved state that holds only its parent's state, read back by ParcelCreator2.
 */
public class SavedParcelState extends AbstractSavedState {
    public static final Parcelable.Creator<SavedParcelState> CREATOR = new ParcelCreator2();

    public SavedParcelState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
