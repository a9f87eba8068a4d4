package unnamed;

/**
 * The constructor takes the priority first and the target second.
 */
public final class PrioritizedTarget 
{

    public final ParcelableImage target;
    public final int priority;

    public PrioritizedTarget(int i, ParcelableImage parcelableImage) {
        this.target = parcelableImage;
        this.priority = i;
    }
}
