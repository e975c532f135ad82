/*
 * SKELETON
 */
package unnamed;

public class Slot {
}
