/*
 * SKELETON
 */
package unnamed;

public class xo1 {
}
