/*
 * SKELETON
 */
package unnamed;

public class ip1 {
}
