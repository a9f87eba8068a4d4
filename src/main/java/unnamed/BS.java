package unnamed;

import kotlin.Unit;

/**
 * The "no value" result of a handler (kotlin's Unit).
 */
public final class BS {
    public static final Unit a = Unit.INSTANCE;

    private BS() {
    }
}
