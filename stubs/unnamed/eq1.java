/*
 * SKELETON
 */
package unnamed;

public class eq1 {
}
