/*
 * Stand-in for the Shizuku API's listener holder: one registered listener.
 */
package unnamed;

public final class ListenerEntry {
    public final Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
