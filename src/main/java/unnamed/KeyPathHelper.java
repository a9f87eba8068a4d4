package unnamed;

import java.util.ArrayList;

/**
 * Matches key paths against the contents of an animation (lottie's MiscUtils.resolveKeyPath).
 */
public final class KeyPathHelper {
    private KeyPathHelper() {
    }

    /**
     * When the key path, at the given depth, ends at the element's name, adds the path that
     * leads to it (the partial path so far plus that name) to the accumulator.
     */
    public static void resolve(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, NamedItemSource element) {
        if (keyPath.fullyResolvesTo(element.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(element.getName()));
        }
    }
}
