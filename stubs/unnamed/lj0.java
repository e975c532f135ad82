/*
 * SKELETON
 */
package unnamed;

public class lj0 {
}
