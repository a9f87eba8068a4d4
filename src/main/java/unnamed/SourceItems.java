package unnamed;

import java.util.ArrayList;

/**
 * Pairs a SourceStore with an initially empty, untyped item list.
 */
public final class SourceItems {
    public final SourceStore source;
    public final ArrayList items;

    public SourceItems(SourceStore source){
        this.source = source;
        this.items = new ArrayList<>();
    }
}
