/*
 * Kotlin function type taking one untyped object and returning another.
 */
package unnamed;

import kotlin.Function;

public interface Transform extends Function {
    public abstract Object invoke(Object obj);
}
