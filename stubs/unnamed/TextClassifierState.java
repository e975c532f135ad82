/*
 * SKELETON
 */
package unnamed;

public class TextClassifierState {
}
