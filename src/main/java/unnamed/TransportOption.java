/*
 * The SIP signalling transport chosen in the settings. value is the lower-case name stored in
 * settings and used as the ";transport=" URI parameter; label is shown to the user.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum TransportOption {
    UDP("udp", "UDP"),
    TCP("tcp", "TCP"),
    TLS("tls", "TLS");

    public static final List<TransportOption> entries = Arrays.asList(values());

    public final String value;
    public final String label;

    TransportOption(String value, String label) {
        this.value = value;
        this.label = label;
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
