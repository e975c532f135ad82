/*
 * Stand-in for AndroidX ViewModelProvider.Factory: makes the view model of a class.
 */
package unnamed;

public interface ViewModelProviderFactory {
    Object create(Class cls, CreationExtras extras);
}
