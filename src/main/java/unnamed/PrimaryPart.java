package unnamed;

/**
 * The first part of a BindingPair.
 */
public interface PrimaryPart {
}
