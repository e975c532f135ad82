/*
 * SKELETON
 */
package unnamed;

public class r71 {
}
