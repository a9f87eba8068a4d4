package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result callback whose result goes on to handleResult().
 */
public interface ResultHandler extends ActivityResultCallback {
    void handleResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        handleResult(result);
    }
}
