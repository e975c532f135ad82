/*
 * SKELETON
 */
package unnamed;

public interface LookaheadScope {
}
