/*
 * Adapts a Play services task to RemoteConfigManager: success passes the result, cast to Boolean,
 * to RemoteConfigManager.b, and failure passes the exception to RemoteConfigManager.a, each
 * together with the stored manager.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager configManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.configManager = remoteConfigManager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.configManager, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the task result is anything other than a Boolean
        // or null.
        RemoteConfigManager.b(this.configManager, (Boolean) obj);
    }
}
