/*
 * SKELETON
 */
package unnamed;

public class al0 {
}
