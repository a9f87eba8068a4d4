/*
 * Glide ModelLoader whose model type depends on kind. Kind 0 loads byte arrays through a
 * ByteArrayLoader with owner as its converter; kind 1 loads strings through a LocalFileFetcher
 * with owner as the data URL decoder; any other kind loads Files through a LocalFileFetcher with
 * owner as the file opener.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.DataUrlLoader.DataDecoder;
import com.bumptech.glide.load.model.FileLoader.FileOpener;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

public final class MixedModelLoaderFactory implements ModelLoader {
    public final int kind;
    public final Object owner;

    public MixedModelLoaderFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                // Kind 1 is the only kind that filters models, by checking the string form for the
                // data:image prefix.
                return obj.toString().startsWith("data:image");
            default:
                return true;
        }
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) obj;
                // A new ByteArrayLoader is built on each call, and it picks the key and fetcher.
                return new ByteArrayLoader((ByteArrayLoader.Converter) this.owner).buildLoadData(bytes, width, height, options);
            case 1:
                // The model itself keys the cache entry, so equal data URL strings map to the same
                // key.
                return new ModelLoader.LoadData(new ObjectKey(obj), new LocalFileFetcher(0, obj.toString(), (DataDecoder) this.owner));
            default:
                File file = (File) obj;
                return new ModelLoader.LoadData(new ObjectKey(file), new LocalFileFetcher(1, file, (FileOpener) this.owner));
        }
    }
}
