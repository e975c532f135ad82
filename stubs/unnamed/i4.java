/*
 * SKELETON
 */
package unnamed;

public class i4 {
}
