/*
 * Stand-in for Compose's SnapshotMutationPolicy under the name the theme's policy objects give it.
 */
package unnamed;

public interface ValuePolicy extends MutationPolicy {
}
