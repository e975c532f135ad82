/*
 * SKELETON
 */
package unnamed;

public interface pm1 {
}
