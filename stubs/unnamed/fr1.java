/*
 * SKELETON
 */
package unnamed;

public class fr1 {
}
