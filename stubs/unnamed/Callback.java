/*
 * A callback run without arguments.
 */
package unnamed;

public interface Callback {
    Object invoke();
}
