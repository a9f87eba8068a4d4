/*
 * Marker interface that makes a type a Kotlin Function without adding any method.
 */
package unnamed;

import kotlin.Function;

public interface ObservableListener extends
        Function {
}
