package unnamed;

import java.net.ProtocolException;

/**
 * Encodes an exchange's request and decodes its response on one connection.
 */
public interface ExchangeCodec {
    ConnectionStream connection();

    /** Reads the status line and headers; null when expectContinue and the server asks to wait. */
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws ProtocolException;
}
