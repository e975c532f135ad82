/*
 * SKELETON
 */
package unnamed;

public class Phase {
}
