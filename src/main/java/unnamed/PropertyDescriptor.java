/*
 * Kotlin KCallable that also reports whether it is lateinit or const.
 */
package unnamed;

import kotlin.reflect.KCallable;

public interface PropertyDescriptor extends KCallable {
    boolean isLateinit();

    boolean isConst();
}
