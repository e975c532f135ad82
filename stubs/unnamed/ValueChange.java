/*
 * Stand-in for a change from one state value to the next.
 */
package unnamed;

public final class ValueChange {
    public final StateValue from;
    public final StateValue to;

    public ValueChange(StateValue from, StateValue to) {
        this.from = from;
        this.to = to;
    }
}
