/*
 * Keeps the callbacks in an ArrayList and the count in size; add and remove adjust size together
 * with modCount, so iterators inherited from AbstractList notice changes.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * The back dispatcher's callbacks, oldest first (Kotlin's ArrayDeque); size counts them.
 */
public final class CallbackDeque extends AbstractList {
    public final ArrayList elements = new ArrayList();
    public int size;

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        elements.add(index, element);
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        Object removed = elements.remove(index);
        size--;
        modCount++;
        return removed;
    }
}
