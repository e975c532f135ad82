/*
 * Stand-in for AndroidX LifecycleOwner as the view tree gives it: d is its lifecycle.
 */
package unnamed;

public interface LifecycleOwner {
    HostLifecycle d();
}
