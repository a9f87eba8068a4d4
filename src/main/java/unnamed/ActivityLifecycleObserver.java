package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleObserver extends EmptyActivityCallbacks {
    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        final int initFlag = LifecycleReportFragment.initFlag;
        // Injects the lifecycle report fragment as each activity is created.
        ReportFragmentInjector.injectIfNeededIn(activity);
    }
}
