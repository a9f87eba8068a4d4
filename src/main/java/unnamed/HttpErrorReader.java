/*
 * Turns a failed HttpURLConnection response into a readable error message and disconnects the
 * connection when closed. A 2xx response gives null. Other codes give a header line naming the URL
 * and status, followed by the error stream's body, if any. Failures while reading give the
 * exception message instead.
 */
package unnamed;

import com.airbnb.lottie.utils.Logger;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
        public final HttpURLConnection connection;

        public HttpErrorReader(HttpURLConnection connection) {
            this.connection = connection;
        }

        public final String readErrorBody() {
            HttpURLConnection c = connection;
            try {
                // Integer division keeps the class of status: 204/100 is 2, so the method returns
                // null. If reading the code throws here, the exception is swallowed and the
                // message is built below, where a second failure is caught.
                if (c.getResponseCode()/100 == 2) return null;
            } catch (IOException ignore) { }
            StringBuilder sb;
            BufferedReader r;
            try {
                sb = new StringBuilder("Unable to fetch ").append(c.getURL()).append(". Failed with ").append(c.getResponseCode()).append('\n');
                InputStream es = c.getErrorStream();
                // With no error stream, only the header is returned, for example "Unable to fetch
                // <url>. Failed with 404" plus a newline.
                if (es == null) return sb.toString();
                r = new BufferedReader(new InputStreamReader(es));
                StringBuilder body = new StringBuilder();
                try {
                    while (true) {
                        String line = r.readLine();
                        if (line == null)
                            break;
                        // Each line gets its newline back, since readLine strips it, so a two-line
                        // body ends with two newlines.
                        body.append(line).append('\n');
                    }
                } finally {
                    // Closing happens in finally and its errors are ignored, so a failing close
                    // never replaces the body already read.
                    try {
                        r.close();
                    } catch (Exception ignore) { }
                }
                return sb.append(body.toString()).toString();
            } catch (IOException e) {
                Logger.error("get error failed ", e);
                return e.getMessage();
            }
        }

        @Override
        public final void close() throws IOException {
            connection.disconnect();
        }
    }
