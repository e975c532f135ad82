/*
 * Callbacks taking an int at the start, each step, the end and a stop of an action.
 */
package unnamed;

public interface IntAction {
    Object onStart(Integer value);

    Object onStep(Integer value);

    Object onEnd(Integer value);

    Object onStop(Integer value);
}
