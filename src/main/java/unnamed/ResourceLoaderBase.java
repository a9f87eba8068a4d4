package unnamed;

import android.content.Context;

/**
 * A loader of media-store resources that hands them on as the given data class (an InputStream or
 * a ParcelFileDescriptor).
 */
public abstract class ResourceLoaderBase {
    public final Context context;
    public final Class dataClass;

    public ResourceLoaderBase(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }
}
