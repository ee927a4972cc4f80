package unnamed;

import org.conscrypt.ct.CertificateEntry;
import org.conscrypt.ct.SignedCertificateTimestamp;
import org.conscrypt.ct.VerifiedSCT;

/**
 * A base class for verifying Signed Certificate Timestamps.
 */
public abstract class SctVerifier {
    /**
     * Subclasses return the check result for one timestamp against the given certificate entry.
     */
    public abstract VerifiedSCT.Status verify(SignedCertificateTimestamp sct, CertificateEntry entry);
}
