/*
 * A static accessor that returns the set produced by GeneralUtils.loadEmojiConsistencySet, typed
 * as a set of int arrays.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> emptyIntArraySet() {
        return GeneralUtils.loadEmojiConsistencySet();
    }
}
