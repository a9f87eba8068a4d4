/*
 * Callable that produces a CompositionResult for a URL and cache key. Load type 0 lazily builds a
 * shared LottieRepository and LottieFileStore held in NetworkSingletons. It then tries to parse a
 * saved JSON or ZIP file from the store's cache directory, and if that gives nothing it fetches
 * the URL over HTTP and hands a successful response to the repository. Any parsed value is then
 * put into ResourceCache under the cache key. Any other load type goes straight to
 * CompositionParser.loadSync.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieFetchTask implements Callable {
        public final Context context;
        /**
         * 0 selects the cache-then-network path; any other value delegates to loadSync.
         */
        public final int loadType;
        public final String cacheKey, url;

        public LottieFetchTask(int kind, Context context, String url, String cacheKey) {
            this.loadType = kind;
            this.context = context;
            this.url = url;
            this.cacheKey = cacheKey;
        }

        @Override
        public Object call() {
            switch (loadType) {
                case 0:
                    // Lazily create the shared repository and its file store
                    LottieRepository drawableCompat = NetworkSingletons.repository;
                    // Double-checked locking: the outer read skips the lock once the repository
                    // exists, and the inner read keeps two threads from both creating one. The
                    // file store uses the same pattern and is created first, because the
                    // repository needs it.
                    if (drawableCompat == null) {
                        synchronized (LottieRepository.class) {
                            drawableCompat = NetworkSingletons.repository;
                            if (drawableCompat == null) {
                                // The application context is used so the long-lived singletons do
                                // not hold the caller's context.
                                Context applicationContext = context.getApplicationContext();
                                LottieFileStore fileStore = NetworkSingletons.fileStore;
                                if (fileStore == null) {
                                    synchronized (LottieFileStore.class) {
                                        fileStore = NetworkSingletons.fileStore;
                                        if (fileStore == null) {
                                            fileStore = new LottieFileStore(new CacheDirProvider(applicationContext, 3), 0);
                                            NetworkSingletons.fileStore = fileStore;
                                        }
                                    }
                                }
                                drawableCompat = new LottieRepository(fileStore, new UrlFetcher(20));
                                NetworkSingletons.repository = drawableCompat;
                            }
                        }
                    }
                    ExportFormat lottieImportFormat = null;
                    CompositionResult result = null;

                    // The disk cache is consulted only when a cache key is given; without one the
                    // request always goes to the network and nothing is cached afterwards.
                    if (cacheKey != null) {
                        final LottieFileStore drawViewCompat = drawableCompat.fileStore;
                        if (drawViewCompat != null) {
                            Pair<ExportFormat, InputStream> cacheResult = null;
                            try {
                                // The JSON name is checked before the ZIP name, so the JSON copy
                                // wins when both exist; the format is then taken from the .zip
                                // suffix of the path found.
                                File cachedFile = new File(drawViewCompat.getCacheDirectory(), LottieFileStore.fileNameFor(url, ExportFormat.JSON, false));
                                if (!cachedFile.exists()) {
                                    cachedFile = new File(drawViewCompat.getCacheDirectory(), LottieFileStore.fileNameFor(url, ExportFormat.ZIP, false));
                                    if (!cachedFile.exists()) {
                                        cachedFile = null;
                                    }
                                }
                                if (cachedFile != null) {
                                    cacheResult = new Pair<>(cachedFile.getAbsolutePath().endsWith(".zip") ? ExportFormat.ZIP : ExportFormat.JSON, new FileInputStream(cachedFile));
                                    cachedFile.getAbsolutePath();
                                    Communicator.trace();
                                }
                            } catch (FileNotFoundException e) {
                            }

                            // cacheResult stays null when no file was found or opening it failed,
                            // and that sends the request to the network below.
                            Object value = cacheResult;
                            if (value != null) {
                                lottieImportFormat = ((Pair<ExportFormat, InputStream>) value).first;
                                InputStream inputStream = ((Pair<ExportFormat, InputStream>) value).second;
                                CompositionResult resultFromCache = lottieImportFormat == ExportFormat.ZIP
                                        ? CompositionParser.fromZipStream(context, new ZipInputStream(inputStream), cacheKey)
                                        : CompositionParser.fromJsonStream(inputStream, cacheKey);
                                // A cached file that fails to parse gives no value and leaves
                                // result null, so the network path runs instead of the parse error
                                // being returned.
                                if (resultFromCache.value != null) {
                                    result = new CompositionResult((CachedItem) resultFromCache.value);
                                }
                            }
                        }
                    }

                    if (result == null) {
                        Communicator.trace();
                        Communicator.trace();
                        HttpErrorReader fetchResult = null;
                        try {
                            fetchResult = UrlFetcher.fetch(url);
                            HttpURLConnection connection = fetchResult.connection;
                            boolean successful;
                            try {
                                // Only 2xx status codes count as success, e.g. 204 / 100 is 2 but
                                // 304 / 100 is 3; an IOException while reading the code also
                                // counts as failure.
                                successful = connection.getResponseCode() / 100 == 2;
                            } catch (IOException e) {
                                successful = false;
                            }
                            if (!successful) {
                                // A failed response becomes an error result carrying the text from
                                // readErrorBody, instead of an exception thrown to the caller.
                                result = new CompositionResult(new IllegalArgumentException(fetchResult.readErrorBody()));
                            } else {
                                result = drawableCompat.processResponse(context, url, connection.getInputStream(), connection.getContentType(), cacheKey);
                                Communicator.trace();
                            }
                        } catch (Exception e) {
                            // Exceptions in this fetch block are captured in the result, so
                            // network failures come back as values rather than being thrown from
                            // call.
                            result = new CompositionResult(e);
                        }
                        finally {
                            // The fetch wrapper is closed on every outcome; a failure to close is
                            // only logged and never replaces the result.
                            if(fetchResult != null){
                                try{
                                    fetchResult.close();
                                }
                                catch (IOException e){
                                    Communicator.warn("LottieFetchResult close failed ", e);
                                }
                            }
                        }
                    }
                    // Only successful values are cached, and only under a non-null key; error
                    // results are returned uncached.
                    Object fe = result.value;
                    if (cacheKey != null && fe != null) {
                        ResourceCache.INSTANCE.cache.put(cacheKey, (CachedItem) fe);
                    }
                    return result;
                default:
                    return CompositionParser.loadSync(context, url, cacheKey);
            }
        }

    }
