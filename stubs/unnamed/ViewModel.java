/*
 * Stand-in for AndroidX's ViewModel: the base of objects kept in an activity's view model store
 * across configuration changes.
 */
package unnamed;

public abstract class ViewModel {
}
