/*
 * Coroutine with a Unit result built on the given context; both flags go straight to
 * AbstractCoroutine's constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Job;

public class DelegatingSession extends AbstractCoroutine<Unit> implements Job {


    public DelegatingSession(CoroutineContext context, final boolean returnReplacement) {
        super(context, true, returnReplacement);
    }
}
