/*
 * SKELETON
 */
package unnamed;

public class rk0 {
}
