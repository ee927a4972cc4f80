package unnamed;

import java.security.cert.X509Certificate;
import java.util.Set;

/**
 * Issuer lookup and chain lookup. The chain is a Set, so it carries no order.
 */
public interface CertificateIssuerFinder {
    X509Certificate findIssuer(X509Certificate certificate);
    Set<X509Certificate> getCertificateChain(X509Certificate certificate);
}
