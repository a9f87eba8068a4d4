package unnamed;

import java.io.File;

/**
 * The disk cache of downloaded animations (lottie's NetworkCache): one file each, named after the
 * url, with a temporary name until the download has parsed.
 */
public final class LottieFileStore {
    public final CacheDirProvider provider;

    /** kind tells the store among its siblings; this one has one kind. */
    public LottieFileStore(CacheDirProvider provider, int kind) {
        this.provider = provider;
    }

    /** The cache folder, made when missing (a plain file in its place is removed first). */
    public final File getCacheDirectory() {
        File directory = provider.getCacheDir();
        if (directory.isFile()) {
            directory.delete();
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /** The file name for a url: its letters and digits after lottie_cache_, then the extension. */
    public static String fileNameFor(String url, ExportFormat format, boolean temporary) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temporary ? ".temp" + format.extension : format.extension);
    }
}
