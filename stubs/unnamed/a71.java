/*
 * SKELETON
 */
package unnamed;

public class a71 {
}
