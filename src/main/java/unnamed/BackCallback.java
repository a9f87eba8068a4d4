package unnamed;

/**
 * A callback on the back dispatcher (activity's OnBackPressedCallback); only an enabled one handles
 * the back gesture.
 */
public class BackCallback {
    public boolean enabled;
}
