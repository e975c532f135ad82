/*
 * Stand-in for a sink values are pushed into.
 */
package unnamed;

public interface ValueSink {
    void push(Object value);
}
