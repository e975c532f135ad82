/*
 * The boolean checks the privileged service reports in its status bundle, in report order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ChecksConst {
    public static final List KEYS = Arrays.asList("manage_ongoing_calls", "companion_override", "doze_allowlisted",
            "pstn_interceptable", "direct_audio", "redirect_audio", "local_suppression");

    private ChecksConst() {
    }
}
