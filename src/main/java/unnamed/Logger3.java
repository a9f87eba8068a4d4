package unnamed;

import com.airbnb.lottie.utils.Logger;

/**
 * The animation code's log (lottie's Logger).
 */
public class Logger3 {
    public static void warn(String message) {
        Logger.warning(message);
    }

    public static void warn(String message, Throwable error) {
        Logger.warning(message, error);
    }

    /** A trace point of the loading steps; their messages are not kept, so it logs nothing. */
    public static void trace() {
    }
}
