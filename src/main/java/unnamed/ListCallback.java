/*
 * Callback receiving a list, typed either as List or ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListCallback {
    void deliverList(List list);
    void deliverArrayList(ArrayList list);
}
