/*
 * Ties one HTTP exchange to its transmitter, connection finder and codec. Response headers are
 * read through the codec, and each failure is recorded on the finder and on the codec's connection
 * before it is passed back. finishExchange reports the end of a request or response to the
 * transmitter, which returns the exception to raise. A second constructor fills the same Object
 * fields with a view holder and its views instead.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.net.ProtocolException;
import okhttp3.Call;
import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

public final class Exchange {
    /**
     * The fields are typed Object and filled by either constructor; the methods cast them to the
     * network types that the first constructor takes.
     */
    public final Object call;
    public boolean closed;
    public final Object codec;
    public final Object connection;
    public final Object eventListener;
    public final Object finder;

    public Exchange(Transmitter transmitter, Call connectionPool, CallEventListener callEventListener, ConnectionFinder connectionFinder, ExchangeCodec exchangeCodec) {
        this.call = transmitter;
        this.eventListener = connectionPool;
        this.finder = callEventListener;
        this.connection = connectionFinder;
        this.codec = exchangeCodec;
    }

    public ConnectionStream getConnection() {
        return ((ExchangeCodec) this.codec).connection();
    }

    /**
     * A failure is recorded before the transmitter hears of the finish, so the connection state is
     * already updated when it decides. Both flags and the exception go to exchangeMessageDone,
     * whose result is returned unchanged.
     */
    public IOException finishExchange(boolean z, boolean z2, IOException iOException) {
        if (iOException != null) {
            trackFailure(iOException);
        }
        CallEventListener callEventListener = (CallEventListener) this.finder;
        if (z) {
            if (iOException != null) {
                callEventListener.getClass();
            } else {
                callEventListener.getClass();
            }
        }
        if (z2) {
            if (iOException != null) {
                callEventListener.getClass();
            } else {
                callEventListener.getClass();
            }
        }
        return ((Transmitter) this.call).exchangeMessageDone(this, z2, z, iOException);
    }

    public ResponseBuilder readResponseHeaders(boolean z) throws ProtocolException {
        try {
            ResponseBuilder builder = ((ExchangeCodec) this.codec).readResponseHeaders(z);
            // A null builder is returned as it is; a non-null one is linked to this exchange.
            if (builder != null) {
                Logger4.instance.getClass();
                builder.exchange = this;
            }
            return builder;
        } catch (IOException e) {
            ((CallEventListener) this.finder).getClass();
            // The failure is recorded before the rethrow, so callers still see the original
            // exception.
            trackFailure(e);
            throw e;
        }
    }

    public final void trackFailure(IOException iOException) {
        ConnectionFinder connectionFinder = (ConnectionFinder) this.connection;
        // Marks the finder under its own lock, then updates the connection counters under the pool
        // lock; this method never holds the two locks together.
        synchronized (connectionFinder.lock) {
            connectionFinder.hasStreamFailure = true;
        }
        ConnectionStream stream = ((ExchangeCodec) this.codec).connection();
        synchronized (stream.pool) {
            if (iOException instanceof StreamResetException) {
                ErrorCode errorCode = ((StreamResetException) iOException).errorCode;
                // A refused stream is tolerated once. The first refusal sets refusedStreamCount to
                // 1 and nothing else. The second makes it 2, which exceeds 1, so the connection
                // takes no new exchanges and routeFailureCount rises.
                if (errorCode == ErrorCode.REFUSED_STREAM) {
                    int i = stream.refusedStreamCount + 1;
                    stream.refusedStreamCount = i;
                    if (i > 1) {
                        stream.noNewExchanges = true;
                        stream.routeFailureCount++;
                    }
                } else if (errorCode != ErrorCode.CANCEL) {
                    stream.noNewExchanges = true;
                    stream.routeFailureCount++;
                }
            } else if (stream.http2Connection == null || (iOException instanceof ConnectionShutdownException)) {
                stream.noNewExchanges = true;
                if (stream.successCount == 0) {
                    if (iOException != null) {
                        stream.pool.connectFailed(stream.route, iOException);
                    }
                    stream.routeFailureCount++;
                }
            }
        }
    }

    public Exchange(ViewHolderBase viewHolderBase, FrameLayout orientationChange, TextView parentLayout, View rlCheck, ImageView rvVideoEdit) {
        this.codec = viewHolderBase;
        this.call = orientationChange;
        this.eventListener = parentLayout;
        this.finder = rlCheck;
        this.connection = rvVideoEdit;
        this.closed = false;
    }
}
