/*
 * Stand-in for the owner a SlotBuffer belongs to (Compose's scope map owner).
 */
package unnamed;

public interface SlotOwner {
}
