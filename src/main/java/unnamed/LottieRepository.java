package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipInputStream;

/**
 * Loads animations from the network (lottie's NetworkFetcher) through its disk cache.
 */
public final class LottieRepository {
    public final LottieFileStore fileStore;
    public final UrlFetcher fetcher;

    public LottieRepository(LottieFileStore fileStore, UrlFetcher fetcher) {
        this.fileStore = fileStore;
        this.fetcher = fetcher;
    }

    /**
     * Parses a downloaded animation: a zip when the content type or the url says so, else JSON.
     * With a cache key it is first written to a temporary cache file, which takes its final name
     * once it has parsed; without one it is parsed straight from the stream.
     */
    public final CompositionResult processResponse(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        String type = contentType == null ? "application/json" : contentType;
        ExportFormat format = type.contains("application/zip") || type.contains("application/x-zip")
                || url.split("\\?")[0].endsWith(".lottie") ? ExportFormat.ZIP : ExportFormat.JSON;
        if (cacheKey == null || fileStore == null) {
            return parse(context, format, inputStream, null);
        }
        File directory = fileStore.getCacheDirectory();
        File temporary = new File(directory, LottieFileStore.fileNameFor(url, format, true));
        try (OutputStream out = new FileOutputStream(temporary)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = inputStream.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
        CompositionResult result = parse(context, format, new FileInputStream(temporary), url);
        if (result.value != null) {
            temporary.renameTo(new File(directory, LottieFileStore.fileNameFor(url, format, false)));
        }
        return result;
    }

    private static CompositionResult parse(Context context, ExportFormat format, InputStream inputStream, String cacheKey) {
        return format == ExportFormat.ZIP
                ? CompositionParser.fromZipStream(context, new ZipInputStream(inputStream), cacheKey)
                : CompositionParser.fromJsonStream(inputStream, cacheKey);
    }
}
