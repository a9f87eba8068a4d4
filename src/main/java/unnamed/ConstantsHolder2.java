/*
 * Abstract RxJava Scheduler base that adds only a public zero constant.
 */
package unnamed;

import io.reactivex.Scheduler;

public abstract class ConstantsHolder2 extends Scheduler {
    public static final int ZERO = 0;
}
