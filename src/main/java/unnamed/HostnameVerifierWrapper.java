/*
 * Checks TLS hostnames against the owning ConnectionSettings' host instead of the hostname passed
 * in.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostnameVerifierWrapper implements HostnameVerifier {
    public ConnectionSettings owner;

    public HostnameVerifierWrapper(ConnectionSettings connectionSettings) {
        this.owner = connectionSettings;
    }

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        // Passes owner.host, not the hostname argument, to the platform's default verifier.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(this.owner.host, sslSession);
    }
}
