/*
 * SKELETON
 */
package unnamed;

public class TransitionValue {
}
