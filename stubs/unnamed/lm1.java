/*
 * SKELETON
 */
package unnamed;

public class lm1 {
}
