/*
 * Stand-in for the Shizuku API's table of user service records, by tag (or class name).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class UserServiceRegistry {
    public static final Map records = new HashMap();

    private UserServiceRegistry() {
    }
}
