package unnamed;

/**
 * An action mode as its callbacks are handed it.
 */
public interface SupportActionMode {
}
