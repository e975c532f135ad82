/*
 * SKELETON
 */
package unnamed;

public class IntAction {
}
