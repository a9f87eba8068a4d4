/*
 * Immutable pairing of an AsymmetricItem with an integer priority; the constructor takes the
 * priority first.
 */
package unnamed;

import com.felipecsl.asymmetricgridview.library.model.AsymmetricItem;

public final class PrioritizedTarget 
{

    public final AsymmetricItem target;
    public final int priority;

    public PrioritizedTarget(int i, AsymmetricItem parcelableImage) {
        this.target = parcelableImage;
        this.priority = i;
    }
}
