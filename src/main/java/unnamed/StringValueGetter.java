/*
 * String fields of the settings schema, chosen by kind: 0 parses a plain string, 1 parses the TLS
 * CA bundle ("" or PEM certificates, stored normalised), 2 reads the domain, 3 the username.
 * Parsers give null for a value they refuse.
 */
package unnamed;

public final class StringValueGetter implements Function1 {
    public final byte kind;

    public StringValueGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return value instanceof String ? value : null;
            case 1:
                if (!(value instanceof String)) {
                    return null;
                }
                if (((String) value).isEmpty()) {
                    return value;
                }
                try {
                    return CertificateUtils.summarizeBytes(((String) value).getBytes(Charsets.ISO_8859_1));
                } catch (RuntimeException e) {
                    return null;
                }
            case 2:
                return ((GatewaySettings) value).domain;
            default:
                return ((GatewaySettings) value).username;
        }
    }
}
