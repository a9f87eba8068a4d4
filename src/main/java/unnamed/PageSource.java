package unnamed;

import java.util.List;

/**
 * Supplies a Page together with its item list, and whether it is empty.
 */
public interface PageSource {
    Page getPage();

    List getItems();

    boolean isEmpty();
}
