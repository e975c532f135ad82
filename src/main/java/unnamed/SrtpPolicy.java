/*
 * Whether calls use SRTP media: never, when the peer offers it, or always. value is the name
 * stored in settings; label is shown to the user.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum SrtpPolicy {
    OFF("off", "Off"),
    OPTIONAL("optional", "Optional"),
    MANDATORY("mandatory", "Mandatory");

    public static final List<SrtpPolicy> entries = Arrays.asList(values());

    public final String value;
    public final String label;

    SrtpPolicy(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /** The policy whose value is name, ignoring case and surrounding blanks, or null. */
    public static SrtpPolicy parse(String name) {
        if (name == null) {
            return null;
        }
        for (SrtpPolicy policy : values()) {
            if (policy.value.equalsIgnoreCase(name.trim())) {
                return policy;
            }
        }
        return null;
    }
}
