package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GuardSequence implements PageSource {
    public final List items;

    public GuardSequence() {
        this.items = new ArrayList();
    }

    public GuardSequence(ArrayList items) {
        this.items = items;
    }

    /**
     * The list must be non-empty. A leading constant entry is skipped by starting the page at
     * index 1.
     */
    @Override // unnamed.PageSource
    public final Page getPage() {
        List list = this.items;
        if (((SequenceEntry) list.get(0)).isConstant()) {
            return new ConstantPage(list, 1);
        }
        return new ListPage(list);
    }

    @Override // unnamed.PageSource
    public final List getItems() {
        return this.items;
    }

    /**
     * Empty means that the sole entry is the constant one.
     */
    @Override // unnamed.PageSource
    public final boolean isEmpty() {
        List list = this.items;
        return list.size() == 1 && ((SequenceEntry) list.get(0)).isConstant();
    }
}
