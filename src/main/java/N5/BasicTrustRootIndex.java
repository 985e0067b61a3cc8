/*
 * Indexes CA certificates by subject name so that the root that issued a given certificate can be
 * found by looking up that certificate's issuer name and then checking its signature against each
 * candidate's public key. The constructor builds the map once. Lookups only read it, and equality
 * and hashing are defined by it.
 */
package N5;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class BasicTrustRootIndex implements TrustRootIndex {
    /**
     * Keys are subject X500Principals and values are insertion-ordered sets of the CA certificates
     * with that subject; a set is needed because several certificates can share one subject name,
     * so the name alone cannot pick the issuer.
     */
    public final LinkedHashMap subjectToCaCerts;

    public BasicTrustRootIndex(X509Certificate... certificates) {
        Intrinsics.checkNotNullParameter(certificates, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        // Groups the certificates by subject: the first certificate with a subject creates its
        // set, and later ones join it. For example, three certificates where two share a subject
        // give two keys, one of them holding a set of two.
        for (X509Certificate certificate : certificates) {
            X500Principal subject = certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            Object certificatesOfSubject = map.get(subject);
            if (certificatesOfSubject == null) {
                certificatesOfSubject = new LinkedHashSet();
                map.put(subject, certificatesOfSubject);
            }
            ((Set) certificatesOfSubject).add(certificate);
        }
        this.subjectToCaCerts = map;
    }

    // Returns the CA certificate whose subject is the given certificate's issuer and whose key verifies its signature.
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        X500Principal issuer = certificate.getIssuerX500Principal();
        // Matching relies on X500Principal equality between the issuer and the stored subjects; a
        // missing entry returns null without any signature check.
        Iterable candidates = (Set) this.subjectToCaCerts.get(issuer);
        if (candidates == null) {
            return null;
        }
        for (Object candidate : candidates) {
            X509Certificate caCertificate = (X509Certificate) candidate;
            try {
                // verify throws when the key does not match, so candidates are tried in
                // constructor order and the first one that verifies wins.
                certificate.verify(caCertificate.getPublicKey());
                return caCertificate;
            } catch (Exception e) {
                // not signed by this candidate, try the next one
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof BasicTrustRootIndex)) return false;
        BasicTrustRootIndex other = (BasicTrustRootIndex) object;
        // Map and set equality ignore insertion order, so two indexes built from the same
        // certificates in different orders are equal.
        return Intrinsics.areEqual(other.subjectToCaCerts, this.subjectToCaCerts);
    }

    @Override
    public final int hashCode() {
        // Delegates to the same map as equals, so equal indexes hash alike.
        return this.subjectToCaCerts.hashCode();
    }
}
