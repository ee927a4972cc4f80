/*
 * Checks whether a fixed probe host can be reached: by a TCP connection to port 80, by one ping,
 * or through a ProbeTask run on a shared executor while the caller waits. probeHost is a public
 * static field, so changing it redirects all three checks.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 网络探测器。
 */

public final class NetworkProbe {

    public static String probeHost = "info.3g.qq.com";

    public static boolean probeAsync() {

        final CountDownLatch counter = new CountDownLatch(1);
        final boolean[] result = {false};

        ((TaskExecutors.Holder) null).getInstance().executor.execute(new ProbeTask(result, counter));

        try {
            // Blocks the caller for at most five seconds. If the task has not finished by then, or
            // the wait is interrupted, the current value of result[0] is returned, which is false
            // unless the task already set it.
            counter.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return result[0];
    }

    public static boolean isHostReachable(String host) {
        Socket socket = null;
        try {
            socket = new Socket();
            // Any connection failure, or a timeout after 5000 ms, ends in false; the finally block
            // closes the socket in every case.
            socket.connect(new InetSocketAddress(host, 80), 5000);
            return socket.isConnected();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return false;
    }

    public static boolean isProbeHostReachable() {
        return isHostReachable(probeHost);
    }

    public static boolean pingProbeHost() throws Throwable {
        // Sends one packet with a five-second deadline. Exit code 0 means a reply came; exec
        // failures propagate to the caller.
        Process process = Runtime.getRuntime().exec("ping -c 1 -w 5 " + probeHost);
        try {
            return process.waitFor() == 0;
        } finally {
            // Closing all three streams releases the pipes to the finished process.
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
        }
    }

}
