/*
 * Entry point to Android's attribution measurement API, returning ListenableFutures. from returns
 * an implementation only on API 30 and above when the reported extension version is at least 5,
 * and null on every other device, so callers must check the result. The three abstract methods are
 * the operations that the implementation provides.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class MeasurementFutures
{
    public static final MeasurementFuturesImpl from(final Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        final int sdkInt = Build.VERSION.SDK_INT;
        final VersionProvider versionProvider = VersionProvider.INSTANCE;
        if (sdkInt >= 30) {
            versionProvider.getSdkVersion();
        }
        // Requires API 30+ with extension version 5 or newer.
        MeasurementManagerImpl manager;
        if (sdkInt >= 30 && versionProvider.getSdkVersion() >= 5) {
            manager = new MeasurementManagerImpl(context);
        }
        else {
            manager = null;
        }
        MeasurementFuturesImpl futures;
        // A null manager carries through, so from returns null rather than throwing.
        if (manager != null) {
            futures = new MeasurementFuturesImpl(manager);
        }
        else {
            futures = null;
        }
        return futures;
    }

    public abstract ListenableFuture getMeasurementApiStatus();

    public abstract ListenableFuture registerSource(final Uri p0, final InputEvent p1);

    public abstract ListenableFuture registerTrigger(final Uri p0);
}
