package unnamed;

import java.io.IOException;

/**
 * A call's link to its connection: it learns when the exchange's request and response are done,
 * and counts a success on the connection once both are.
 */
public class Transmitter {
    public boolean requestDone;
    public boolean responseDone;

    /** Returns e unchanged, for the exchange to report. */
    public synchronized IOException exchangeMessageDone(Exchange exchange, boolean responseDone, boolean requestDone, IOException e) {
        boolean wasDone = this.requestDone && this.responseDone;
        this.requestDone |= requestDone;
        this.responseDone |= responseDone;
        if (!wasDone && this.requestDone && this.responseDone) {
            ConnectionStream connection = exchange.getConnection();
            synchronized (connection.pool) {
                connection.successCount++;
            }
        }
        return e;
    }
}
