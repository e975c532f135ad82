/*
 * A reusable slot of an entry iterator.
 */
package unnamed;

public interface Slot {
}
