/*
 * Stand-in for AndroidX Lifecycle.State, in lifecycle order.
 */
package unnamed;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
