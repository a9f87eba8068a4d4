package unnamed;

/**
 * The activity side of an action mode: told when a mode has finished.
 */
public interface AppCompatCallbackHost {
    void onSupportActionModeFinished(SupportActionMode mode);
}
