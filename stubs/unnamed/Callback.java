/*
 * A callback run without arguments or with one; the default does nothing.
 */
package unnamed;

public interface Callback {
    default Object invoke() {
        return Unit.INSTANCE;
    }

    /** The callback run with an argument; by default the argument is not needed. */
    default Object invoke(Object argument) {
        return invoke();
    }
}
