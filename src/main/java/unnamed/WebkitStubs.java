package unnamed;

/**
 * WebView calls that this build's webkit helpers do not support.
 */
public final class WebkitStubs {
    /** Fails the call: WebViewTracingHelper.resetTracing is not supported. */
    public static void unsupported() {
        throw new UnsupportedOperationException("resetting WebView tracing is not supported");
    }
}
