package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;

/**
 * Starts screens. Also the bus event "the media lists were reloaded": the viewer and the Albums tab
 * redraw from MediaUtils when one is posted.
 */
public final class ActivityNavigator {
    /** Creation-extras keys for a fragment's ViewModels: its saved-state owner, store owner, arguments. */
    public static final Object FRAGMENT_KEY = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
    public static final Object OWNER_KEY = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
    public static final Object ARGS_KEY = SavedStateHandleSupport.DEFAULT_ARGS_KEY;

    /** Starts target with the given extras (may be null) and activity options (may be null). */
    public static void launch(Context context, Class target, Bundle extras, Bundle options) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent, options);
    }

    /**
     * The splash screen's step to the next screen, after the start ad when one is shown: no ad
     * loads, so it moves on at once (prefs is the app's settings holder).
     */
    public static void navigate(EditStack prefs, Activity activity, Class target, Class next) {
        MatrixUtils.navigate(activity, target, next);
    }
}
