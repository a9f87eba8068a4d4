/*
 * Pairs a Lifecycle with a new, empty raw list for callers to fill; both references are fixed at
 * construction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public final class SourceItems {
    public final Lifecycle source;
    public final ArrayList items;

    public SourceItems(Lifecycle source){
        this.source = source;
        this.items = new ArrayList<>();
    }
}
