/*
 * SKELETON
 */
package unnamed;

public class rd1 {
}
