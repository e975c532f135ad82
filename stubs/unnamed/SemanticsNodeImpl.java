/*
 * SKELETON
 */
package unnamed;

public class SemanticsNodeImpl {
}
