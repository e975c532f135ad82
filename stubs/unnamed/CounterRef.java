/*
 * Stand-in for Compose's DerivedStateObserver: told when a derived state starts and finishes
 * computing.
 */
package unnamed;

public interface CounterRef {
    void increment();

    void decrement();
}
