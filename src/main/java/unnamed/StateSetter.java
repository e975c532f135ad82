/*
 * Writes what it is given into a composition state: the chosen tab (kind 2) or a value reported by
 * a modifier callback (kinds 1 and 3).
 */
package unnamed;

public class StateSetter implements Function1 {
    public final State state;
    public final byte kind;

    public StateSetter(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((MutableState) state).setValue(value);
        return Unit.INSTANCE;
    }
}
