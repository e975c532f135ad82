/*
 * SKELETON
 */
package unnamed;

public class ScaffoldSlot {
}
