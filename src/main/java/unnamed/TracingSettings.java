package unnamed;

/**
 * The tracing settings that WebViewTracingHelper.resetTracing takes (androidx.webkit's tracing
 * config).
 */
public final class TracingSettings {
}
