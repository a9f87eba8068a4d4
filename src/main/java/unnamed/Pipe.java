package unnamed;

/**
 * An HTTP/1 exchange's codec as its body writers see it: the socket's sink and the codec's state
 * (3 once the request body is written).
 */
public class Pipe {
    public final Sink sink;
    public int state;

    public Pipe(Sink sink) {
        this.sink = sink;
    }
}
