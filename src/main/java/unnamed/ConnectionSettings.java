package unnamed;

/**
 * A connection's settings: the host its certificates are checked against (HostnameVerifierWrapper).
 */
public class ConnectionSettings {
    public String host;
}
