/*
 * Interface for sources that expose a name and accept an item list together with a names list.
 */
package unnamed;

import java.util.List;

public interface NamedItemSource {

    String getName();

    void setItems(List items, List names);
}
