package unnamed;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has started. Kind 0 is the splash screen's start, kind 1 the
 * application's (below API 29). Nothing waits on it, so it only logs.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final int kind;

    public InitCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.e("@@MobileAds", "initialized, kind " + this.kind);
    }
}
