/*
 * Base for context elements that run work through dispatchWork, which subclasses supply. The
 * element answers context lookups itself: get and minusKey recognise CallEventListener.Key
 * directly. A KeyWrapper whose key or baseKey is this element's key is resolved by applying the
 * wrapper's transform to this element.
 */
package unnamed;

public abstract class AbstractDispatcher extends ContextElement implements ConstantsHolder {
    public static final DispatcherKey Key = new DispatcherKey(0);

    public AbstractDispatcher() {
        super(CallEventListener.Key);
    }

    @Override
    public final SegmentContext minusKey(CacheKey cacheKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheKey, "key");
        if (cacheKey instanceof KeyWrapper) {
            KeyWrapper keyWrapper = (KeyWrapper) cacheKey;
            CacheKey cacheKey2 = this.key;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheKey2, "key");
            if (cacheKey2 == keyWrapper || keyWrapper.baseKey == cacheKey2) {
                if (((Observer2) keyWrapper.transform.invoke(this)) != null) {
                    return EmptyContext.INSTANCE;
                }
            }
        } else if (CallEventListener.Key == cacheKey) {
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + NotificationSentinels.hashHex(this);
    }

    @Override
    public final Observer2 get(CacheKey cacheKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheKey, "key");
        Observer2 observer2 = null;
        if (cacheKey instanceof KeyWrapper) {
            KeyWrapper keyWrapper = (KeyWrapper) cacheKey;
            CacheKey cacheKey2 = this.key;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheKey2, "key");
            if (cacheKey2 != keyWrapper && keyWrapper.baseKey != cacheKey2) {
                return null;
            }
            Observer2 observer22 = (Observer2) keyWrapper.transform.invoke(this);
            if (observer22 instanceof Observer2) {
                observer2 = observer22;
            }
            return observer2;
        }
        if (CallEventListener.Key == cacheKey) {
            return this;
        }
        return null;
    }

    /**
     * False only for instances of wS; every other subclass reports that dispatch is needed unless
     * it overrides this.
     */
    public boolean isDispatchNeeded() {
        return !(this instanceof wS);
    }

    public abstract void dispatchWork(SegmentContext segmentContext, Runnable runnable);
}
