/*
 * SKELETON
 */
package unnamed;

public class GroupChildIterator {
}
