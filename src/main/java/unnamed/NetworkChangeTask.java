package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A connectivity change that NetworkCallbackAdapter posts to the main thread (kind 0): the
 * adapter's target, a glide connectivity listener, is told whether the network is connected.
 */
public final class NetworkChangeTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final boolean connected;

    public NetworkChangeTask(int kind, Object owner, boolean connected) {
        this.kind = kind;
        this.owner = owner;
        this.connected = connected;
    }

    @Override
    public void run() {
        NetworkCallbackAdapter adapter = (NetworkCallbackAdapter) this.owner;
        ((ConnectivityMonitor.ConnectivityListener) adapter.target).onConnectivityChanged(this.connected);
    }
}
