/*
 * SKELETON
 */
package unnamed;

public class Painter {
}
