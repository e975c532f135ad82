/*
 * Stand-in for Compose's SnapshotMutationPolicy: decides whether two values of a state are the
 * same, so that writing the second is not a change.
 */
package unnamed;

public interface MutationPolicy {
    boolean equivalent(Object first, Object second);
}
