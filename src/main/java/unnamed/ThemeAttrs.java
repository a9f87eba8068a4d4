/*
 * Keeps a one-entry styleable attribute array as a static constant.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] styleableAttrs = {2130969636};
}
