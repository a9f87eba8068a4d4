package unnamed;

/**
 * A back gesture's progress event (activity's BackEventCompat), as the back dispatcher hands it to
 * its callbacks; the dispatcher reads none of it.
 */
public final class BackEvent2 {
}
