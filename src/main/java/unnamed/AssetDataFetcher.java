/*
 * Opens an asset path through the AssetManager as either an AssetFileDescriptor or an InputStream,
 * picked once by kind. getDataClass, loadResource and close all switch on the same kind. This
 * keeps the reported class, the opened object and the cast used on close in step: kind 0 selects
 * openFd, and any other value selects open.
 */
package unnamed;

import com.bumptech.glide.load.data.AssetPathFetcher;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataFetcher extends AssetPathFetcher {

    public final int kind;

    public AssetDataFetcher(AssetManager manager, String path, int kind) {
        super(manager, path);
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void close(Object data) throws IOException {
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) data).close();
                break;
            default:
                ((InputStream) data).close();
        }
    }

    @Override
    public final Closeable loadResource(AssetManager manager, String path) throws IOException {
        switch (this.kind) {
            case 0:
                return manager.openFd(path);
            default:
                return manager.open(path);
        }
    }
}
