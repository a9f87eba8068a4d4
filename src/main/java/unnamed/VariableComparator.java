package unnamed;

import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files, or pictures by their file, newest modification first (kinds 2..5: the vault's
 * files, a new album's pictures, copied pictures). Kind 0 orders a goal row's solver variables by
 * id (PriorityRow).
 */
public final class VariableComparator implements Comparator<Object> {
    public final Object owner;
    public final int kind;

    public VariableComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (this.kind == 0) {
            return Integer.compare(((Variable) first).id, ((Variable) second).id);
        }
        return Long.compare(lastModified(second), lastModified(first));
    }

    private static long lastModified(Object item) {
        if (item instanceof File) {
            return ((File) item).lastModified();
        }
        return new File(((PictureData) item).getFilePath()).lastModified();
    }
}
