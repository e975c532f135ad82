/*
 * Stand-in for AndroidX LifecycleEventObserver: told of each lifecycle event of its owner.
 */
package unnamed;

public interface LifecycleEventListener {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
