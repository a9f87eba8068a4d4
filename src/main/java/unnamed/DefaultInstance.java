/*
 * Holds one shared, prebuilt instance that adds nothing to EditorBase.
 */
package unnamed;

public final class DefaultInstance extends EditorBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
