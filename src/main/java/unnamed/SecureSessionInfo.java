/*
 * SSLSession extended with accessors for one session ticket or a list.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSession;

public interface SecureSessionInfo extends SSLSession {
  byte[] getTicket();

  List<byte[]> getTickets();
}
