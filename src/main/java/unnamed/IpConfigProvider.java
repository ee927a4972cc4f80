package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's current IP address, as the network receivers read it: refresh() reads it again from
 * the network interfaces (the first IPv4 address that is up and not a loopback one), so a change of
 * network is seen on the next refresh.
 */
public final class IpConfigProvider {

    public static volatile String ip;
    public static BroadcastTriggerReceiver networkReceiver;

    /**
     * Reads the address the first time; later calls keep it until a refresh.
     */
    public static void init() {
        if (ip == null) {
            refresh();
        }
    }

    /**
     * The receiver that refreshes the address on each connectivity change (NetworkReceiverRegistrar
     * registers it).
     */
    public static synchronized BroadcastTriggerReceiver getNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = new BroadcastTriggerReceiver();
        }
        return networkReceiver;
    }

    public static void refresh() {
        String found = null;
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        found = address.getHostAddress();
                        break;
                    }
                }
                if (found != null) {
                    break;
                }
            }
        } catch (Exception e) {
            // no interfaces to read: no address
        }
        ip = found;
    }
}
