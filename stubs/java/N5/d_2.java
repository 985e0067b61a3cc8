package N5;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

/** okhttp3.internal.tls.TrustRootIndex under its R8 name: a(cert) is findByIssuerAndSignature. */
public interface d_2 extends TrustRootIndex {
    X509Certificate a(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return a(cert);
    }
}
