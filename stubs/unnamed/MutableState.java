/*
 * Stand-in for Compose's MutableState: a State that can be written; a snapshot-backed one
 * (MutableState2) also tells which policy decides whether a write is a change.
 */
package unnamed;

public interface MutableState extends ComposeState {
    default MutationPolicy getPolicy() {
        return PolicyKind.STRUCTURAL;
    }
}
