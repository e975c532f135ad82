/*
 * A CA certificate file that cannot be used; the message says why.
 */
package unnamed;

public final class CertificateLoadException extends RuntimeException {
    public CertificateLoadException(String message) {
        super(message);
    }
}
