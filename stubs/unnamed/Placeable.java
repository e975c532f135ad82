/*
 * SKELETON
 */
package unnamed;

public class Placeable {
}
