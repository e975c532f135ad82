/*
 * The per-certificate steps of CertificateUtils, chosen by kind: 7 and 10 decode the base64 body
 * of a PEM CERTIFICATE match to DER bytes, 8 turns DER bytes into a PEM block, 9 names the
 * certificate by its common name.
 */
package unnamed;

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
                return CertificateUtils.commonName(CertificateUtils.parseDerCertificate((byte[]) value));
            default:
                return Base64.getMimeDecoder().decode((String) ((pk0) value).groupValues().get(1));
        }
    }
}
