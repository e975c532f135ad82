/*
 * The per-certificate steps of CertificateUtils, chosen by kind: 7 decodes the base64 body of a
 * PEM CERTIFICATE match to DER bytes, 10 reads it as an X509Certificate, 8 turns DER bytes into a
 * PEM block, 9 names a certificate by its common name.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Base64;

public final class MappingLambda implements Function1 {
    public final byte kind;

    public MappingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8:
                return CertificateUtils.toPem(CertificateUtils.parseDerCertificate((byte[]) value));
            case 9:
                return CertificateUtils.commonName((X509Certificate) value);
            case 10:
                return CertificateUtils.parseDerCertificate(Base64.getMimeDecoder().decode((String) ((MatcherMatchResult) value).groupValues().get(1)));
            default:
                return Base64.getMimeDecoder().decode((String) ((MatcherMatchResult) value).groupValues().get(1));
        }
    }
}
