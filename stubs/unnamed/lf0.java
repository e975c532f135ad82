/*
 * Stand-in for AndroidX Lifecycle.State, ordered from destroyed to resumed.
 */
package unnamed;

public enum lf0 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
