/*
 * Trust settings of a TLS signalling transport: whether the server certificate is verified, and
 * the PEM CA certificates to trust instead of the system CAs (null for the system CAs).
 */
package unnamed;

import java.util.Objects;

public final class TlsSettings {
    public final boolean verifyServer;
    public final String caCertificates;

    public TlsSettings(boolean verifyServer, String caCertificates) {
        this.verifyServer = verifyServer;
        this.caCertificates = caCertificates;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TlsSettings)) return false;
        TlsSettings o = (TlsSettings) other;
        return verifyServer == o.verifyServer && Objects.equals(caCertificates, o.caCertificates);
    }

    @Override
    public int hashCode() {
        return Objects.hash(verifyServer, caCertificates);
    }
}
