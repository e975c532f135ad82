/*
 * Stand-in for the queue of pending bring-into-view requests, oldest first.
 */
package unnamed;

public final class RequestQueue {
    public final Storage vector = new Storage();

    /** Drops a request whose caller went away. */
    public void cancel(PendingRequest request) {
        for (int i = 0; i < vector.size; i++) {
            if (vector.content[i] == request) {
                vector.removeAt(i);
                return;
            }
        }
    }
}
