/*
 * Stand-in for a holder of channel listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChannelHolder2 {
    public final List listeners = new ArrayList();
}
