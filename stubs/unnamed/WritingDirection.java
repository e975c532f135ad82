/*
 * SKELETON
 */
package unnamed;

public class WritingDirection {
}
