/*
 * Resource loader whose data type depends on i: 1 gives InputStream, and any other value gives
 * ParcelFileDescriptor.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class StreamOrDescriptorLoader extends ResourceLoaderBase {
    public StreamOrDescriptorLoader(Context context, int i) {
        super(context, i != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
