/*
 * SKELETON
 */
package unnamed;

public class yd0 {
}
