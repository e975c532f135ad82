/*
 * SKELETON
 */
package unnamed;

public class ElementSequence {
}
