/*
 * Stand-in for AndroidX LifecycleOwner as the view tree gives it (obfuscated): d is its lifecycle.
 */
package unnamed;

public interface LifecycleOwner {
    HostLifecycle d();
}
