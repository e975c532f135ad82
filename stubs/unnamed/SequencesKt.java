/*
 * Stand-in for Kotlin's Sequence.toList (k0).
 */
package unnamed;

import java.util.List;

public final class SequencesKt {
    private SequencesKt() {
    }

    public static List k0(LazySequence sequence) {
        return Sequences.toList(sequence);
    }
}
