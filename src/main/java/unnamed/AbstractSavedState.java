package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * A view's saved state that keeps its parent's state first (customview's AbsSavedState).
 */
public abstract class AbstractSavedState extends AbsSavedState {
    protected AbstractSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    protected AbstractSavedState(Parcelable superState) {
        super(superState);
    }
}
