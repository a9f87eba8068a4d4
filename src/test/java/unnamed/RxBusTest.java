/*
 * Checks that the default bus hands a posted event only to subscriptions filtered to its class,
 * and that unregistering the owner ends delivery.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RxBusTest {

    @Test
    public void aPostReachesOnlyTheListenersOfItsEventClassUntilTheOwnerUnregisters() {
        RxBus bus = RxBus.getDefault();
        Object owner = new Object();
        List<Object> deletes = new ArrayList<>();
        List<Object> removed = new ArrayList<>();
        // Both subscriptions are registered under the one owner object, so a single unregister
        // call detaches them together.
        bus.register(owner, bus.ofType(DeleteEvent.class).subscribe(deletes::add));
        bus.register(owner, bus.ofType(RemovedPathsEvent.class).subscribe(removed::add));

        DeleteEvent event = new DeleteEvent(new ArrayList<>(Arrays.asList("/DCIM/a.jpg")));
        bus.post(event);

        assertEquals(1, deletes.size());
        assertSame(event, deletes.get(0));
        assertEquals(0, removed.size());

        bus.unregister(owner);
        // An empty path list is enough here, because only the count is checked.
        bus.post(new DeleteEvent(new ArrayList<>()));
        assertEquals(1, deletes.size());
    }
}
