/*
 * SKELETON
 */
package unnamed;

public class SubListView {
}
