/*
 * SKELETON
 */
package unnamed;

public class AndroidComposeView {
}
