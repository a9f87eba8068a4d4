package unnamed;

/**
 * A path of names to contents of an animation, where "*" matches any one name and "**" any
 * number of them (lottie's KeyPath).
 */
public class KeyPath extends com.airbnb.lottie.model.KeyPath {
    public KeyPath(String... keys) {
        super(keys);
    }
}
