/*
 * Holds a PrimaryPart and a SecondaryPart together; the constructor takes them secondary first.
 */
package unnamed;

public final class BindingPair {
    public final PrimaryPart primary;
    public final SecondaryPart secondary;

    public BindingPair(SecondaryPart secondary, PrimaryPart primary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
