/*
 * SKELETON
 */
package unnamed;

public class Stage {
}
