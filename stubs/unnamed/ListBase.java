/*
 * SKELETON
 */
package unnamed;

public class ListBase {
}
