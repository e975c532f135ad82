/*
 * Stand-in for the phase of the text field's layout: the first layout or a later one.
 */
package unnamed;

public enum AnimationPhase {
    INITIAL,
    ALTERNATE
}
