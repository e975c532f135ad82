/*
 * Stand-in for Compose's WindowInsetsHolder (obfuscated): one per view (v maps views to their
 * holders), counting in t the uses of its insets listener u; g are the system bars' insets and b
 * the display cutout's, none here (the host window draws no bars over the content).
 */
package unnamed;

import java.util.WeakHashMap;

public final class fr1 {
    public static final WeakHashMap v = new WeakHashMap();
    public int t;
    public final ea0 u = new ea0();
    public final e9 g = new e9(0, 0, 0, 0);
    public final e9 b = new e9(0, 0, 0, 0);
}
