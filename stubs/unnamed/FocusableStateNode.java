/*
 * SKELETON
 */
package unnamed;

public class FocusableStateNode {
}
