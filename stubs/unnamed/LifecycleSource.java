/*
 * Stand-in for AndroidX LifecycleOwner.
 */
package unnamed;

public interface LifecycleSource {
    LifecycleTracker getLifecycle();
}
