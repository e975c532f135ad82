/*
 * SKELETON
 */
package unnamed;

public class DrawStep {
}
