/*
 * Defines a listener for the stages of an HTTP call: start, end and failure, DNS lookup, connect
 * and secure connect, connection acquire and release, and request and response headers and bodies.
 * Every callback is an empty method, so a subclass overrides only the events it needs. NONE
 * ignores every event. factoryOf wraps a single listener in a factory that hands back that same
 * instance for every call, so any state in it is shared across calls.
 */
package unnamed;

import com.webank.mbank.okhttp3.Protocol;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import okhttp3.Response;
import okhttp3.Connection;
import okhttp3.Handshake;

public abstract class CallEventListener {
    /**
     * Anonymous subclass with no overrides, so each event is a no-op; it is one shared instance.
     */
    public static final CallEventListener NONE = new CallEventListener() {
    };

    /**
     * The returned factory ignores its call argument and never creates a new listener.
     */
    public static CallEventListener.CallEventListenerFactory factoryOf(final CallEventListener listener) {
        return new CallEventListener.CallEventListenerFactory() {
            @Override
            public CallEventListener create(HttpCall call) {
                return listener;
            }
        };
    }

    public void callStart(HttpCall call) {
    }

    public void callFailed(HttpCall call, IOException ioe) {
    }

    public void callEnd(HttpCall call) {
    }

    public void connectStart(HttpCall call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
    }

    public void connectFailed(HttpCall call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException ioe) {
    }

    public void connectEnd(HttpCall call, InetSocketAddress address, Proxy proxy) {
    }

    public void connectionAcquired(HttpCall call, Connection connection) {
    }

    public void connectionReleased(HttpCall call, Connection connection) {
    }

    public void dnsEnd(HttpCall call, String domainName, List<InetAddress> addresses) {
    }

    public void dnsStart(HttpCall call, String domainName) {
    }

    public void requestBodyEnd(HttpCall call, long byteCount) {
    }

    public void requestHeadersStart(HttpCall call) {
    }

    public void requestHeadersEnd(HttpCall call, Request2 request) {
    }

    public void responseHeadersStart(HttpCall call) {
    }

    public void responseBodyEnd(HttpCall call, long byteCount) {
    }

    public void responseBodyStart(HttpCall call) {
    }

    public void responseHeadersEnd(HttpCall call, Response response) {
    }

    public void secureConnectStart(HttpCall call) {
    }

    public void secureConnectEnd(HttpCall call, Handshake handshake) {
    }

    public void responseFailed(HttpCall call) {
    }

    /**
     * Builds a listener for a given call; it may return a fresh listener per call or, as factoryOf
     * does, one shared instance.
     */
    public interface CallEventListenerFactory {
        CallEventListener create(HttpCall call);
    }
}
