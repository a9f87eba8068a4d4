/*
 * Stream source that, on subscription, wraps the incoming observer according to kind and
 * subscribes that wrapper to the upstream source. Nothing reaches upstream until subscribeObserver
 * runs.
 */
package unnamed;

public final class DispatchOperator extends StreamSource {
    public final int kind;
    public final Object argument;
    public final StreamSource upstream;

    public DispatchOperator(StreamSource upstream, StreamFunction argument, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.argument = argument;
    }

    @Override // unnamed.StreamSource
    public final void subscribeObserver(StreamObserver observer) {
        int kind = this.kind;
        StreamSource upstream = this.upstream;
        Object argument = this.argument;
        // The argument is cast here, not in the constructor, so an argument of the wrong type
        // fails only at subscription, with a ClassCastException.
        switch (kind) {
            case 0:
                upstream.subscribe(new SubscriberWrapper(observer, (Dismissable) argument));
                break;
            default:
                upstream.subscribe(new ObserverOperator(1, observer, (ValueSource) argument));
                break;
        }
    }
}
