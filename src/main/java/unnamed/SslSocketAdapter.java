/*
 * OkHttp Platform that handles ALPN through two reflected methods supplied by the caller. One sets
 * the protocol list on the socket's SSLParameters, and the other reads the protocol the socket
 * selected.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;

public final class SslSocketAdapter extends Platform {
    public final Method setParametersMethod;
    public final Method getAlpnMethod;

    public SslSocketAdapter(Method setParametersMethod, Method getAlpnMethod) {
        this.setParametersMethod = setParametersMethod;
        this.getAlpnMethod = getAlpnMethod;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        try {
            SSLParameters sslParameters = socket.getSSLParameters();
            List encodeProtocols = Platform.Companion.alpnProtocolNames(protocols);
            // The names go to the setter as a single String[] argument, and the changed parameters
            // take effect only once they are passed back to setSSLParameters.
            this.setParametersMethod.invoke(sslParameters, new Object[]{encodeProtocols.toArray(new String[encodeProtocols.size()])});
            socket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures here are treated as impossible and rethrown as AssertionError.
            throw new AssertionError("failed to set SSL parameters", e);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            String str = (String) this.getAlpnMethod.invoke(socket);
            // Both a null and an empty name mean no protocol was chosen, and both are reported as
            // null.
            if (str == null || str.equals("")) {
                return null;
            }
            return str;
        } catch (InvocationTargetException e) {
            // An UnsupportedOperationException thrown by the reflected call also yields null; any
            // other failure becomes an AssertionError.
            if (e.getCause() instanceof UnsupportedOperationException) {
                return null;
            }
            throw new AssertionError("failed to get ALPN selected protocol", e);
        } catch (IllegalAccessException e2) {
            throw new AssertionError("failed to get ALPN selected protocol", e2);
        }
    }
}
