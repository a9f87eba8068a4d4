package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * The custom-tabs intent that CustomTabsIntentBuilder builds (androidx.browser's CustomTabsIntent,
 * kind 1): the VIEW intent to start and its start-animation bundle. The app's event bus, once also
 * called CJ in HomeActivity, is RxBus.
 */
public final class CJ {
    public final int kind;
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CJ(int kind, Intent intent, Bundle startAnimationBundle) {
        this.kind = kind;
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
