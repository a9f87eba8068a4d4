package unnamed;

import com.airbnb.lottie.LottieTaskIdleListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The animation-loading tasks that are running, by cache key (lottie's LottieCompositionFactory
 * task cache), and the listeners told when none is left.
 */
public final class gx {
    public static final HashMap a = new HashMap();
    public static final ArrayList b = new ArrayList();

    private gx() {
    }

    /** Tells each idle listener that no loading task is running now. */
    public static void i() {
        for (Object listener : new ArrayList(b)) {
            ((LottieTaskIdleListener) listener).onIdleChanged(true);
        }
    }
}
