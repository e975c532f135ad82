/*
 * Labels a PEM bundle setting for display, e.g. "1 certificate (CN=...)" or "system CAs".
 */
package unnamed;

public final class PemLabels {
    public static final PemLabels INSTANCE = new PemLabels();

    private PemLabels() {
    }

    public String label(String pem) {
        return CertificateUtils.describeBundle(pem);
    }
}
