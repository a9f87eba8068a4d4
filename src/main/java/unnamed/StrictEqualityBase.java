package unnamed;

import com.bumptech.glide.TransitionOptions;

public final class StrictEqualityBase extends TransitionOptions {
    @Override
    public final boolean equals(Object obj) {
        // Objects of other TransitionOptions types are never equal to this one, even when the base fields
        // match; hashCode is unchanged.
        return (obj instanceof StrictEqualityBase) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
