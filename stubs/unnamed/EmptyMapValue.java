/*
 * SKELETON
 */
package unnamed;

public class EmptyMapValue {
}
