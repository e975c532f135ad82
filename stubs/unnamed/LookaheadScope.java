/*
 * Stand-in for Compose's LookaheadScope marker.
 */
package unnamed;

public interface LookaheadScope {
}
