/*
 * Node of a circular doubly linked list: a new node's prev and next point to itself, and items
 * starts null.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedEntry {

    public ArrayList items;
    public LinkedEntry prev;
    public LinkedEntry next;
    public final Object value;

    public LinkedEntry(Object value) {
        this.prev = this;
        this.next = this;
        this.value = value;
    }
}
