/*
 * Builds a platform back-invoked callback whose start, progress, invoke and cancel events go to
 * four Kotlin function objects. Construction is delegated to the AndroidX back-dispatcher's API 34
 * helper, and the single shared INSTANCE holds no state.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    public final OnBackInvokedCallback createCallback(Function1 onBackStarted, Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
        Intrinsics.checkNotNull(onBackStarted, "onBackStarted");
        Intrinsics.checkNotNull(onBackProgressed, "onBackProgressed");
        Intrinsics.checkNotNull(onBackInvoked, "onBackInvoked");
        Intrinsics.checkNotNull(onBackCancelled, "onBackCancelled");
        // Each function is null-checked first, so a missing one fails with its parameter name
        // before any platform callback object exists.
        return OnBackPressedDispatcher.Api34Impl.INSTANCE.createOnBackAnimationCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
