/*
 * SKELETON
 */
package unnamed;

public class y8 {
}
