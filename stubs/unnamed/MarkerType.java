/*
 * SKELETON
 */
package unnamed;

public interface MarkerType {
}
