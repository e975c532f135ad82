/*
 * A callback run without arguments; the default does nothing.
 */
package unnamed;

public interface Callback {
    default Object invoke() {
        return Unit.INSTANCE;
    }
}
