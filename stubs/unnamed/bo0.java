/*
 * SKELETON
 */
package unnamed;

public class bo0 {
}
