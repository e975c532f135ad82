/*
 * SKELETON
 */
package unnamed;

public class x2 {
}
