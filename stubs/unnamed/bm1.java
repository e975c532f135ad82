/*
 * SKELETON
 */
package unnamed;

public class bm1 {
}
