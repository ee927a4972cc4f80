/*
 * Indexes trust anchors by CA name, which is the trusted certificate's subject or else the
 * anchor's CA principal, and answers lookups by a certificate's issuer or subject. Every read and
 * write of the map locks on the map itself. An issuer lookup keeps the anchors whose key verifies
 * the certificate's signature. A subject lookup returns the first anchor whose public key matches
 * the certificate's, compared by equals and then by X.509 encoded bytes.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * A set of trusted certificate authorities.
 */
public final class TrustAnchorIndex {

    /**
     * Each list holds the anchors that share one name. Certificate-based anchors are stored once
     * per equal certificate, and key-only anchors are appended every time.
     */
    public final Map<X500Principal, List<TrustAnchor>> anchorsByPrincipal = new HashMap<X500Principal, List<TrustAnchor>>();

    public TrustAnchorIndex() {
    }

    public TrustAnchorIndex(Set<TrustAnchor> anchors) {
        addAnchors(anchors);
    }

    /**
     * Returns the first anchor in iteration order whose key matches, or null. Any exception while
     * checking one anchor skips that anchor.
     */
    public static TrustAnchor findMatchingAnchor(X509Certificate cert, Collection<TrustAnchor> anchors) {
        PublicKey publicKey = cert.getPublicKey();

        for (TrustAnchor trustAnchor : anchors) {
            try {
                X509Certificate trustedCert = trustAnchor.getTrustedCert();
                final PublicKey anchorPublicKey;
                if (trustedCert != null) {
                    anchorPublicKey = trustedCert.getPublicKey();
                } else {
                    anchorPublicKey = trustAnchor.getCAPublicKey();
                }

                if (anchorPublicKey.equals(publicKey)) {
                    return trustAnchor;
                }

                /*
                 * There's a possibility that the public key is the same but encoded in a
                 * non-equal encoding.
                 */
                if (!"X.509".equals(anchorPublicKey.getFormat())) {
                    continue;
                }
                if (!"X.509".equals(publicKey.getFormat())) {
                    continue;
                }
                byte[] anchorBytes = anchorPublicKey.getEncoded();
                byte[] pubKeyBytes = publicKey.getEncoded();
                // getEncoded may return null for a key with no encoding, and such pairs are
                // skipped.
                if (pubKeyBytes == null || anchorBytes == null) {
                    continue;
                }
                if (Arrays.equals(anchorBytes, pubKeyBytes)) {
                    return trustAnchor;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Looks up by the certificate's issuer name, then keeps only anchors whose key verifies the
     * certificate's signature. It never returns null, but the empty set for an unknown issuer is
     * immutable.
     */
    public Set<TrustAnchor> findAnchorsByIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        synchronized (anchorsByPrincipal) {
            List<TrustAnchor> principalAnchorsList = anchorsByPrincipal.get(issuer);
            if (principalAnchorsList == null) {
                // no anchors with this subject
                return Collections.emptySet();
            }
            Set<TrustAnchor> result = new HashSet<TrustAnchor>();
            for (TrustAnchor trustAnchor : principalAnchorsList) {
                try {
                    X509Certificate trustedCert = trustAnchor.getTrustedCert();
                    final PublicKey anchorPublicKey;
                    if (trustedCert != null) {
                        anchorPublicKey = trustedCert.getPublicKey();
                    } else {
                        anchorPublicKey = trustAnchor.getCAPublicKey();
                    }
                    if (anchorPublicKey == null) {
                        continue;
                    }

                    // throws an exception if issuer public key doesn't match
                    cert.verify(anchorPublicKey);
                    result.add(trustAnchor);
                } catch (Exception e) {
                }
            }
            return result;
        }
    }

    /**
     * Looks up by the certificate's own subject, so it finds an anchor for this same name and key.
     * It returns null when no name or key matches.
     */
    public TrustAnchor findAnchorBySubject(X509Certificate cert) {
        X500Principal subject = cert.getSubjectX500Principal();
        synchronized (anchorsByPrincipal) {
            List<TrustAnchor> principalAnchorsList = anchorsByPrincipal.get(subject);
            if (principalAnchorsList == null) {
                // no anchors with this subject
                return null;
            }
            return findMatchingAnchor(cert, principalAnchorsList);
        }
    }

    /**
     * Builds the anchor with null name constraints and returns it even when addAnchor finds an
     * equal certificate already indexed and does not add it.
     */
    public TrustAnchor createAnchor(X509Certificate cert) {
        TrustAnchor trustAnchor = new TrustAnchor(cert, null);
        addAnchor(trustAnchor);
        return trustAnchor;
    }

    public void addAnchor(TrustAnchor trustAnchor) {
        X509Certificate trustedCert = trustAnchor.getTrustedCert();
        final X500Principal caName;

        // The index key is the certificate's subject, or the CA principal for an anchor built from
        // a name and key only.
        if (trustedCert != null) {
            caName = trustedCert.getSubjectX500Principal();
        } else {
            caName = trustAnchor.getCA();
        }

        synchronized (anchorsByPrincipal) {
            List<TrustAnchor> principalAnchorsList = anchorsByPrincipal.get(caName);
            if (principalAnchorsList == null) {
                principalAnchorsList = new ArrayList<TrustAnchor>(1);
                anchorsByPrincipal.put(caName, principalAnchorsList);
            } else {
                // Check if we already contain this anchor
                if (trustedCert != null) {
                    // The duplicate check compares certificates by equals and runs only for
                    // certificate-based anchors.
                    for (TrustAnchor a : principalAnchorsList) {
                        if (trustedCert.equals(a.getTrustedCert())) {
                            return;
                        }
                    }
                }
            }
            principalAnchorsList.add(trustAnchor);
        }
    }

    /**
     * Adds the anchors one at a time through addAnchor, so each one takes and releases the map
     * lock separately.
     */
    public final void addAnchors(Set<TrustAnchor> anchors) {
        for (TrustAnchor trustAnchor : anchors) {
            addAnchor(trustAnchor);
        }
    }
}
