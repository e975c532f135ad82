/*
 * SKELETON
 */
package unnamed;

public class MutableState {
}
