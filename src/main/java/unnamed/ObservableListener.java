package unnamed;

/**
 * Adds no members of its own to ConsumerBase.
 */
public interface ObservableListener extends
        ConsumerBase {
}
