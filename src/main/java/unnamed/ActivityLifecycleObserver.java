/*
 * Lifecycle callback that, as each activity is created, checks the activity is non-null and
 * injects the lifecycle ReportFragment into it if needed.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleObserver extends androidx.lifecycle.EmptyActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        androidx.lifecycle.ReportFragment.injectIfNeededIn(activity);
    }
}
