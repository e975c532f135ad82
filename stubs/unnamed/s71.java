/*
 * SKELETON
 */
package unnamed;

public interface s71 {
}
