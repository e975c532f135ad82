/*
 * SKELETON
 */
package unnamed;

public class ug1 {
}
