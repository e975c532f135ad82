/*
 * A value a layer transform animation reads.
 */
package unnamed;

public class TransitionValue {
}
