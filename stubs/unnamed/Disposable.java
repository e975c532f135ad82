/*
 * Stand-in for kotlinx's DisposableHandle: something registered that can be released.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
