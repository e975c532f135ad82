/*
 * Stand-in for Kotlin's Sequence.toList (k0).
 */
package unnamed;

import java.util.List;

public final class p81 {
    private p81() {
    }

    public static List k0(LazySequence sequence) {
        return Sequences.toList(sequence);
    }
}
