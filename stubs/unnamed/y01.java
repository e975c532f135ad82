/*
 * SKELETON
 */
package unnamed;

public class y01 {
}
