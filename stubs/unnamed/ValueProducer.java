/*
 * Stand-in for a Kotlin no-argument function type as the activity's deferred actions use it.
 */
package unnamed;

public interface ValueProducer {
    Object compute();
}
