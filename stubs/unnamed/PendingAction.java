/*
 * An action queued on a chain node until it is applied.
 */
package unnamed;

public interface PendingAction {
    void run(SingletonNode node);
}
