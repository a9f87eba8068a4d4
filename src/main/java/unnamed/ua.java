package unnamed;

/**
 * The default colour-scheme builder of CustomTabsIntentBuilder (androidx.browser's colour-scheme
 * params builder). No colour is set on it, so the extras it gives are empty.
 */
public final class ua {
}
