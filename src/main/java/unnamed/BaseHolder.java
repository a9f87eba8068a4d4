package unnamed;

/**
 * Adds no members; all behaviour comes from ViewBase.
 */
public abstract class BaseHolder extends ViewBase {
}
