/*
 * SKELETON
 */
package unnamed;

public class Item {
}
