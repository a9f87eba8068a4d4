package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches animations over HTTP (lottie's DefaultLottieNetworkFetcher).
 */
public final class UrlFetcher {
    /** kind tells the fetcher among its siblings; this one has one kind. */
    public UrlFetcher(int kind) {
    }

    /** Opens a GET connection to the url; the reader gives the error body and closes it. */
    public static HttpErrorReader fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpErrorReader(connection);
    }
}
