/*
 * Static pass-throughs to WebView and TracingController platform calls; each forwards its
 * arguments and returns the platform result.
 */
package unnamed;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewTracingHelper {
    public static TracingController obtainTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader webViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper webViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracingActive(TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * The platform accepts a data directory suffix only before the process first uses WebView;
     * later calls throw IllegalStateException.
     */
    public static void setDataSuffix(String str) {
        WebView.setDataDirectorySuffix(str);
    }

    public static void resetTracing(TracingController tracingController, TracingSettings tracingSettings) {
        WebkitStubs.unsupported();
        throw null;
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        // Returns false when tracing was not running at the time of the call.
        return tracingController.stop(outputStream, executor);
    }
}
