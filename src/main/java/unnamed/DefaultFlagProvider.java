package unnamed;

/**
 * Base provider whose checks all answer false.
 */
public abstract class DefaultFlagProvider {
    public boolean isEnabled() {
        return false;
    }

    /**
     * The array is never read, and this always answers false.
     */
    public boolean handleIds(int[] value) {
        return false;
    }
}
