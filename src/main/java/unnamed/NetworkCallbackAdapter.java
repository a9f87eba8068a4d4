/*
 * Connectivity callback whose behaviour is picked by kind. With kind 0, capability changes and
 * lost networks make the target NetworkStateTracker re-read and store its state. With kind 1, an
 * available network posts a NetworkChangeTask with true to the main thread. Any kind other than 0
 * posts one with false when a network is lost, and the remaining cases use the platform defaults.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Objects;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public NetworkCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 1:
                // Posted to the main-thread handler so the change is handled there rather than on
                // the callback thread.
                NetworkChangeTask task = new NetworkChangeTask(0, this, true);
                MainThreadExecutor.handler().post(task);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 0:
                Logger2 logger = Logger2.get();
                String tag = NetworkStateTracker.TAG;
                Objects.toString(networkCapabilities);
                logger.debug();
                // target must be a NetworkStateTracker when kind is 0, or this cast throws
                // ClassCastException.
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                tracker.setState(tracker.readState());
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                Logger2 logger = Logger2.get();
                String tag = NetworkStateTracker.TAG;
                logger.debug();
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                tracker.setState(tracker.readState());
                return;
            default:
                NetworkChangeTask task = new NetworkChangeTask(0, this, false);
                MainThreadExecutor.handler().post(task);
                return;
        }
    }
}
