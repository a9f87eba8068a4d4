/*
 * Random-access List that can return a mutable copy with a requested capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface MutableCapacityList extends List, RandomAccess {
    MutableCapacityList mutableCopyWithCapacity(int capacity);
}
