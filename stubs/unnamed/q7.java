/*
 * SKELETON
 */
package unnamed;

public class q7 {
}
