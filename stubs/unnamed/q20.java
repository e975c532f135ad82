/*
 * SKELETON
 */
package unnamed;

public interface q20 {
}
