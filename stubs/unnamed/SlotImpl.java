/*
 * SKELETON
 */
package unnamed;

public class SlotImpl {
}
