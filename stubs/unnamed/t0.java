/*
 * SKELETON
 */
package unnamed;

public class t0 {
}
