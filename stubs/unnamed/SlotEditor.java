/*
 * Stand-in for Compose's SlotWriter as change-list operations receive it: the slot table being edited.
 */
package unnamed;

public interface SlotEditor {
}
