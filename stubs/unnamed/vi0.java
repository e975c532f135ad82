/*
 * Stand-in for AndroidX ViewModelProvider.Factory: makes the view model of a class.
 */
package unnamed;

public interface vi0 {
    Object create(Class cls, zp extras);
}
