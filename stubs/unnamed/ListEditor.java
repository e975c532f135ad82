/*
 * SKELETON
 */
package unnamed;

public class ListEditor {
}
