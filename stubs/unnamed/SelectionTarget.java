/*
 * Stand-in for the selection registrar a selectable modifier node reports to.
 */
package unnamed;

public interface SelectionTarget {
}
