/*
 * SKELETON
 */
package unnamed;

public class o61 {
}
