/*
 * Stand-in for Compose's SlotWriter as a deferred operation receives it.
 */
package unnamed;

public interface SlotWriter {
}
