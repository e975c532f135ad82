/*
 * Something that can be cancelled (a cancellable handle).
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
