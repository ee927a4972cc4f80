/*
 * Callback that decides whether a certificate chain is accepted for a TLS session.
 */
package unnamed;

import java.security.cert.X509Certificate;

/**
 * 自定义证书校验接口
 */
public abstract interface CertificateVerifier {
    public abstract boolean verify(TlsSession session, String authType, X509Certificate[] chain);
}
