/*
 * Indexes trust-root certificates by subject name for OkHttp's certificate chain checks. The
 * constructor groups certificates into insertion-ordered sets per subject, and
 * findByIssuerAndSignature looks up the set for a certificate's issuer and returns the first
 * candidate whose public key verifies that certificate's signature, or null. Equality and hashing
 * depend only on this map.
 */
package unnamed;

import okhttp3.internal.tls.TrustRootIndex;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements TrustRootIndex {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of certificates with that subject;
     * duplicate certificates collapse in the set.
     */
    public final LinkedHashMap certsBySubject = new LinkedHashMap();

    public CertificateIndex(X509Certificate... certificates) {
        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Set set = (Set) this.certsBySubject.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet(1);
                this.certsBySubject.put(subjectX500Principal, set);
            }
            set.add(certificate);
        }
    }

    @Override // okhttp3.internal.tls.TrustRootIndex
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        Set set = (Set) this.certsBySubject.get(issuerX500Principal);
        // No certificate with a matching subject means the issuer is unknown to this index.
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            X509Certificate candidate = (X509Certificate) it.next();
            PublicKey publicKey = candidate.getPublicKey();
            // verify throws on a wrong key or bad signature; the catch discards it so the next
            // candidate with the same subject is tried.
            try {
                // the first certificate whose key verifies the signature is the issuer
                certificate.verify(publicKey);
                return candidate;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two indexes are equal when they hold the same certificates under the same subjects.
        if (!(obj instanceof CertificateIndex) || !((CertificateIndex) obj).certsBySubject.equals(this.certsBySubject)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
