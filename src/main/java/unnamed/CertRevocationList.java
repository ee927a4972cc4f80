/*
 * Subclass of X509CRL whose methods are all stubs. Byte-array getters return empty arrays, object
 * getters return null, the version is 0, both verify overloads return without checking anything,
 * and isRevoked and hasUnsupportedCriticalExtension return false.
 */
package unnamed;

import java.math.BigInteger;
import java.security.Principal;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.util.Date;
import java.util.Set;

/**
 * CRL是证书撤销列表，里面存放的是被CA撤销掉的证书，这些证书的信任链有问题。
 * 此类为空实现。
 */
public final class CertRevocationList extends X509CRL {

  @Override
  public byte[] getTBSCertList() {
    return new byte[0];
  }

  @Override
  public byte[] getSignature() {
    return new byte[0];
  }

  @Override
  public String getSigAlgName() {
    return null;
  }

  @Override
  public String getSigAlgOID() {
    return null;
  }

  @Override
  public byte[] getSigAlgParams() {
    return new byte[0];
  }

  @Override
  public int getVersion() {
    return 0;
  }

  @Override
  public Principal getIssuerDN() {
    return null;
  }

  @Override
  public Date getThisUpdate() {
    return null;
  }

  @Override
  public Date getNextUpdate() {
    return null;
  }

  @Override
  public Set<? extends X509CRLEntry> getRevokedCertificates() {
    // Returns null rather than an empty set, so any caller that iterates the result must check for
    // null first.
    return null;
  }

  @Override
  public X509CRLEntry getRevokedCertificate(BigInteger serialNumber) {
    return null;
  }

  @Override
  public byte[] getEncoded() {
    return new byte[0];
  }

  @Override
  public void verify(PublicKey key) {

  }

  @Override
  public void verify(PublicKey key, String sigProvider) {

  }

  @Override
  public String toString() {
    return "CertRevocationList";
  }

  @Override
  public boolean isRevoked(Certificate cert) {
    // Reports no certificate as revoked, whatever is passed in.
    return false;
  }

  @Override
  public boolean hasUnsupportedCriticalExtension() {
    return false;
  }

  @Override
  public Set<String> getCriticalExtensionOIDs() {
    // Both extension-OID getters return null instead of empty sets.
    return null;
  }

  @Override
  public Set<String> getNonCriticalExtensionOIDs() {
    return null;
  }

  @Override
  public byte[] getExtensionValue(String oid) {
    return null;
  }
}
