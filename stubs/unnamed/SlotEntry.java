/*
 * Stand-in for one entry of a SlotBuffer (Compose's scope map entry).
 */
package unnamed;

public interface SlotEntry {
}
