/*
 * The SIP signalling transport chosen in the settings. value is the lower-case name stored in
 * settings and used as the ";transport=" URI parameter; label is shown to the user; defaultPort
 * is the port a server uses when none is given (5061 for TLS, 5060 otherwise).
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum TransportOption {
    UDP("udp", "UDP", (short) 5060),
    TCP("tcp", "TCP", (short) 5060),
    TLS("tls", "TLS", (short) 5061);

    public static final List<TransportOption> entries = Arrays.asList(values());

    public final String value;
    public final String label;
    public final short defaultPort;

    TransportOption(String value, String label, short defaultPort) {
        this.value = value;
        this.label = label;
        this.defaultPort = defaultPort;
    }

    /** The transport whose value is name, ignoring case and surrounding blanks, or null. */
    public static TransportOption parse(String name) {
        if (name == null) {
            return null;
        }
        for (TransportOption transport : values()) {
            if (transport.value.equalsIgnoreCase(name.trim())) {
                return transport;
            }
        }
        return null;
    }
}
