/*
 * SKELETON
 */
package unnamed;

public interface LazySequence {
}
