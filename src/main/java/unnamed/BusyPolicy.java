/*
 * What the bridge does with a new call while another call is bridged: REJECT answers it with
 * BUSY, IGNORE leaves it ringing untouched.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum BusyPolicy implements ModeValue {
    REJECT,
    IGNORE;

    public static final List<BusyPolicy> entries = Arrays.asList(values());
}
