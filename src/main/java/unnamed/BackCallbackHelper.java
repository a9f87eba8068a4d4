package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    public final OnBackInvokedCallback createCallback(Transform onBackStarted, Transform onBackProgressed, BackInvokedAction onBackInvoked, BackInvokedAction onBackCancelled) {
        NullChecks.checkNotNull(onBackStarted, "onBackStarted");
        NullChecks.checkNotNull(onBackProgressed, "onBackProgressed");
        NullChecks.checkNotNull(onBackInvoked, "onBackInvoked");
        NullChecks.checkNotNull(onBackCancelled, "onBackCancelled");
        return new BackCallbackAdapter(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
