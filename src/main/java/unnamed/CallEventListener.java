package unnamed;

/**
 * A merged base class: a call's event listener (an exchange checks it is present before each
 * step); Key is the key under which a context holds its continuation interceptor (kotlin's
 * ContinuationInterceptor.Key).
 */
public abstract class CallEventListener {
    public static final CacheKey Key = new CacheKey() { };
}
