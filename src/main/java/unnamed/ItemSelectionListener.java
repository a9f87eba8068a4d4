/*
 * Lifecycle observer that gets the owner together with a lifecycle event through onItemSelected.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ItemSelectionListener
        extends LifecycleObserver {
    void onItemSelected(
            LifecycleOwner owner,
            Lifecycle.Event item);
}
