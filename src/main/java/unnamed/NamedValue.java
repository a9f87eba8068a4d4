/*
 * Holds a label; secondaryLabel is final and always null.
 */
package unnamed;

public final class NamedValue {
    public final String label;
    public final String secondaryLabel = null;

    public NamedValue(String str) {
        this.label = str;
    }
}
