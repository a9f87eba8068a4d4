/*
 * Contract for a source that exposes its data as a Flow and offers a suspending fetch taking a
 * two-argument function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataProvider {
    Object fetch(Function2 closeable2, Continuation continuation2);

    Flow getData();
}
