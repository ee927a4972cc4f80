/*
 * Callback deciding whether a hostname is accepted for an SSL session.
 */
package unnamed;

import javax.net.ssl.SSLSession;

public interface HostVerifier {
  boolean verify(String hostname, SSLSession session);
}
