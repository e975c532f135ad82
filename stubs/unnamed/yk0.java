/*
 * SKELETON
 */
package unnamed;

public interface yk0 {
}
