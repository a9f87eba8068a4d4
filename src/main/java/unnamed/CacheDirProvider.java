package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Gives the folder of the downloaded-animation cache: lottie_network_cache in the app's cache.
 */
public final class CacheDirProvider {
    public final Context context;

    /** kind tells the provider among its siblings; this one has one kind. */
    public CacheDirProvider(Context context, int kind) {
        this.context = context;
    }

    public final File getCacheDir() {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}
