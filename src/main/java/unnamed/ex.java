/*
 * On any result, removes its cache key b from the shared map gx.a, sets the AtomicBoolean c to
 * true and calls gx.i once that map is empty. The kind value is stored in a and selects the switch
 * branch.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ex implements ux {
    public final int a;
    public final String b;
    public final AtomicBoolean c;

    public ex(String cacheKey, AtomicBoolean resultCalled, int kind) {
        this.a = kind;
        this.b = cacheKey;
        this.c = resultCalled;
    }

    @Override
    public final void onResult(Object result) {
        // both the result and the failure listener drop the finished task from the cache
        switch (a) {
            case 0:
                {
                    HashMap taskCache = gx.a;
                    taskCache.remove(b);
                    c.set(true);
                    // gx.i runs only when this removal leaves the map with no entries. Removing a
                    // key that is already gone still sets the flag and checks the size.
                    if (taskCache.size() == 0) {
                        gx.i();
                    }
                    return;
                }
            default:
                {
                    HashMap taskCache = gx.a;
                    taskCache.remove(b);
                    c.set(true);
                    if (taskCache.size() == 0) {
                        gx.i();
                    }
                    return;
                }
        }
    }
}
