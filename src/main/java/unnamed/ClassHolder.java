package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The screen to start once the app-open ad is gone (AlternateEditHolder.applyTransform): the
 * context to start it from, its class, its extras and its activity options (either may be null).
 */
public final class ClassHolder {
    public final Context context;
    public final Class targetClass;
    public final Bundle extras;
    public final Bundle options;

    public ClassHolder(Context context, Class targetClass, Bundle extras, Bundle options) {
        this.context = context;
        this.targetClass = targetClass;
        this.extras = extras;
        this.options = options;
    }
}
