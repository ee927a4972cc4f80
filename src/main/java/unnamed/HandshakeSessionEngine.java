/*
 * SSLEngine base that seals getHandshakeSession and routes it to the abstract
 * provideHandshakeSession, where subclasses supply the session.
 */
package unnamed;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;

public abstract class HandshakeSessionEngine extends SSLEngine {
    @Override
    public final SSLSession getHandshakeSession() {
        return provideHandshakeSession();
    }
    public abstract SSLSession provideHandshakeSession();
}
