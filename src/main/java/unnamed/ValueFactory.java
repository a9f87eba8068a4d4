package unnamed;

import java.util.Collections;

/**
 * Builds the value a LazyValue holds. Kind 5, the one kind built: the one-element list of a
 * TaggedState's bounds rect, as the view's gesture-exclusion rects.
 */
public final class ValueFactory {
    public final Object owner;
    public final int kind;

    public ValueFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object create() {
        return Collections.singletonList(((TaggedState) this.owner).primary);
    }
}
