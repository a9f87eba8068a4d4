/*
 * List view over ArrayDequeStorage. Each call casts this to that subclass and works directly on
 * its circular elements array, head and size. remove(int) handles the tail inline and the front
 * through removeFirst. For a middle position it moves only the elements on the shorter side of the
 * gap.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ArrayDequeList extends AbstractList implements List {
    @Override
    public final Object remove(int index) {
        ArrayDequeStorage deque = (ArrayDequeStorage) this;
        // Any index outside 0..size-1 is rejected before the array is touched.
        FunctionalAction.checkElementIndex(index, deque.size);
        // Removing the tail needs no shifting: its slot is nulled, size drops by one and head
        // stays where it was.
        if (index == PermissionChecker.lastIndex(deque)) {
            if (deque.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            }
            int start = deque.head;
            int lastInternalIndex = deque.wrapIndex(PermissionChecker.lastIndex(deque) + start);
            Object[] elements = deque.elements;
            Object removedElement = elements[lastInternalIndex];
            elements[lastInternalIndex] = null;
            deque.size--;
            return removedElement;
        } else if (index == 0) {
            return deque.removeFirst();
        } else {
            int internalIndex = deque.wrapIndex(index + deque.head);
            Object[] elements = deque.elements;
            Object removedElement = elements[internalIndex];
            // Shift whichever side of the removed element is shorter.
            if (index < (deque.size >> 1)) {
                int head = deque.head;
                // Front half: the elements from head up to the removed slot move one place toward
                // the tail and overwrite it. If that slot lies before head, the run wraps. Slots
                // below it move up one, the last array slot moves into slot 0, and then head up to
                // the second-to-last slot move up one.
                if (internalIndex >= head) {
                    ArrayUtils.copyElements(elements, head + 1, elements, head, internalIndex);
                } else {
                    ArrayUtils.copyElements(elements, 1, elements, 0, internalIndex);
                    Object[] wrapped = deque.elements;
                    wrapped[0] = wrapped[wrapped.length - 1];
                    int currentHead = deque.head;
                    ArrayUtils.copyElements(wrapped, currentHead + 1, wrapped, currentHead, wrapped.length - 1);
                }
                Object[] current = deque.elements;
                int oldHead = deque.head;
                // After the shift the old head slot holds a duplicate, so it is cleared and head
                // advances one slot.
                current[oldHead] = null;
                deque.head = deque.nextIndex(oldHead);
            } else {
                // Back half: the elements after the removed slot move one place toward the front.
                // When they wrap past the array end, the upper run moves down first, slot 0 then
                // moves into the last slot, and finally slots 1 up to the last element move down.
                int head = deque.head;
                int internalLastIndex = deque.wrapIndex(PermissionChecker.lastIndex(deque) + head);
                if (internalIndex <= internalLastIndex) {
                    Object[] current = deque.elements;
                    ArrayUtils.copyElements(current, internalIndex, current, internalIndex + 1, internalLastIndex + 1);
                } else {
                    Object[] current = deque.elements;
                    ArrayUtils.copyElements(current, internalIndex, current, internalIndex + 1, current.length);
                    Object[] wrapped = deque.elements;
                    wrapped[wrapped.length - 1] = wrapped[0];
                    ArrayUtils.copyElements(wrapped, 0, wrapped, 1, internalLastIndex + 1);
                }
                // The old last slot now holds a duplicate and is cleared; head is unchanged on
                // this side.
                deque.elements[internalLastIndex] = null;
            }
            deque.size--;
            return removedElement;
        }
    }

    @Override
    public final int size() {
        return ((ArrayDequeStorage) this).size;
    }
}
