/*
 * Final subclass of ee2 with six constructors, each forwarding its arguments in the same order to
 * the matching ee2 constructor and adding no behaviour of its own. The signatures cover a config
 * alone, a host name or InetAddress with a port, either of those with a local address and port,
 * and an existing Socket with host, port and an autoClose flag. Each also takes a qf2 and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public final class ProxySocket extends ee2 {

    public ProxySocket(final qf2 socketConfig) throws IOException {
        super(socketConfig);
    }

    public ProxySocket(final String host, final int port, final qf2 socketConfig)
            throws IOException {
        super(host, port, socketConfig);
    }

    public ProxySocket(
            final InetAddress address,
            final int port,
            final qf2 socketConfig) throws IOException {
        super(address, port, socketConfig);
    }

    public ProxySocket(
            final String hostname,
            final int port,
            final InetAddress localAddress,
            final int localPort,
            final qf2 socketConfig) throws IOException {
        super(hostname, port, localAddress, localPort, socketConfig);
    }

    public ProxySocket(
            final InetAddress address,
            final int port,
            final InetAddress localAddress,
            final int localPort,
            final qf2 socketConfig) throws IOException {
        super(address, port, localAddress, localPort, socketConfig);
    }

    public ProxySocket(
            final Socket socket,
            final String host,
            final int port,
            final boolean autoClose,
            final qf2 socketConfig) throws IOException {
        super(socket, host, port, autoClose, socketConfig);
    }
}
