/*
 * SKELETON
 */
package unnamed;

public class mp1 {
}
