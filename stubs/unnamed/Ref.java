/*
 * Stand-in for Compose's composition reference that a nested composition runs under.
 */
package unnamed;

public final class Ref {
}
