/*
 * Single check reporting whether a given public key is accepted.
 */
package unnamed;

import java.security.PublicKey;

public interface PublicKeyVerifier {
    boolean verify(PublicKey publickey);
}
