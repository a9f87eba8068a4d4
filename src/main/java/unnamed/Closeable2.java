package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (kotlin's Function2); suspend lambdas take their argument and
 * completion this way.
 */
public interface Closeable2 extends Function2<Object, Object, Object> {
}
