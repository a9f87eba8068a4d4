package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a merge-paths shape (lottie's MergePathsContent): the paths of the contents before
 * it, joined by the modifier's mode (1 merge, 2 add, 3 subtract, 4 intersect, 5 exclude
 * intersections).
 */
public final class MergePathsContent implements PathProvider {
    public final MergePathsModifier modifier;
    public final ArrayList paths = new ArrayList();
    public final Path path = new Path();

    public MergePathsContent(MergePathsModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String getName() {
        return modifier.toString();
    }

    /** Takes the path contents among the contents before this one. */
    @Override
    public final void setItems(List items, List names) {
        paths.clear();
        for (Object item : items) {
            if (item instanceof PathProvider) {
                paths.add(item);
            }
        }
    }

    @Override
    public final Path getPath() {
        path.reset();
        // A merge that is not enabled draws nothing.
        if (!modifier.enabled) {
            return path;
        }
        for (int i = 0; i < paths.size(); i++) {
            Path next = ((PathProvider) paths.get(i)).getPath();
            if (i == 0 || modifier.mode <= 1) {
                path.addPath(next);
            } else {
                path.op(next, modifier.mode == 2 ? Path.Op.UNION : modifier.mode == 3 ? Path.Op.DIFFERENCE : modifier.mode == 4 ? Path.Op.INTERSECT : Path.Op.XOR);
            }
        }
        return path;
    }
}
