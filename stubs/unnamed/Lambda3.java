/*
 * Stand-in for the parameters object a lazy node is keyed by.
 */
package unnamed;

public final class Lambda3 {
}
