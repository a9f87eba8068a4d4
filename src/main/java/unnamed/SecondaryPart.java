package unnamed;

/**
 * The second part of a BindingPair.
 */
public interface SecondaryPart {
}
