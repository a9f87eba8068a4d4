/*
 * Glide ModelLoader switched on kind. Kind 0 accepts any model and builds its load data through a
 * new ByteBufferFileLoader for File models. Any other kind accepts nothing and builds no load
 * data.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import java.io.File;

public final class FileModelLoaderFactory implements ModelLoader {
    public final int kind;

    public FileModelLoaderFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.SourceLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast still runs, so for kind 0 a model that is not a File throws
                // ClassCastException rather than returning true.
                File file = (File) obj;
                return true;
            default:
                return false;
        }
    }

    @Override // unnamed.SourceLoader
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return new ByteBufferFileLoader().buildLoadData(file, i, i2, options);
            default:
                // null matches handles returning false for these kinds.
                return null;
        }
    }
}
