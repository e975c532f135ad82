/*
 * Stand-in for an item handed to a result callback.
 */
package unnamed;

public interface ResultItem {
}
