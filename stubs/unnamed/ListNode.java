/*
 * A node of a persistent list, shown by RemovedWrapper.
 */
package unnamed;

public class ListNode {
}
