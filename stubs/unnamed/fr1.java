/*
 * Stand-in for Compose's WindowInsetsHolder (obfuscated): one per view (v maps views to their
 * holders), counting in t the uses of its insets listener u.
 */
package unnamed;

import java.util.WeakHashMap;

public final class fr1 {
    public static final WeakHashMap v = new WeakHashMap();
    public int t;
    public final ea0 u = new ea0();
}
