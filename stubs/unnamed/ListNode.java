/*
 * SKELETON
 */
package unnamed;

public class ListNode {
}
