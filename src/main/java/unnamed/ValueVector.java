/*
 * Glide transition options whose equality also requires the other object to be a ValueVector, with
 * the hash left to the parent.
 */
package unnamed;

import com.bumptech.glide.TransitionOptions;

public final class ValueVector extends TransitionOptions {
    public boolean equals(Object obj) {
        return obj instanceof ValueVector && super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
