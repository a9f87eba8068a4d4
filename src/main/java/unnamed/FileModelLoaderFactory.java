package unnamed;

import java.io.File;

public final class FileModelLoaderFactory implements SourceLoader {
    public final int kind;

    public FileModelLoaderFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.SourceLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return true;
            default:
                return false;
        }
    }

    @Override // unnamed.SourceLoader
    public final LoadResult buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return new LoadResult(new FixedKeyHolder(file), new FileFetcher(file, 0));
            default:
                return null;
        }
    }
}
