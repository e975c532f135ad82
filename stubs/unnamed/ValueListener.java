/*
 * Stand-in for a listener told each value after its sink.
 */
package unnamed;

public interface ValueListener {
    void onValue(Object value);
}
