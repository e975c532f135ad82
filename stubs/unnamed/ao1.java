/*
 * SKELETON
 */
package unnamed;

public class ao1 {
}
