/*
 * Describes a merge-paths step of an animation and turns it into content. createContent returns a
 * MergePathsContent only when the target has merge paths enabled; otherwise it logs a warning and
 * returns null, which callers must accept.
 */
package unnamed;

public final class MergePathsModifier implements ContentModifier {
    public final boolean enabled;
    public final int mode;

    public MergePathsModifier(String name, int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final NamedItemSource createContent(ActionTarget actionTarget, CachedItem cachedItem, ContentContext actionTargetDetails) {
        if (actionTarget.mergePathsEnabled) {
            return new MergePathsContent(this);
        }
        Logger3.warn("Animation contains merge paths but they are disabled.");
        return null;
    }

    public final String toString() {
        return "MergePaths{mode=" + StringHelper.mergeModeName(this.mode) + "}";
    }
}
