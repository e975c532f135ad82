/*
 * SKELETON
 */
package unnamed;

public class ElementPredicate {
}
