/*
 * Stand-in for AndroidX ViewModelProvider's creation-extras keys: d is the application key.
 */
package unnamed;

public final class ViewModelCreationKeys {
    public static final Object APPLICATION_KEY = new Object();

    private ViewModelCreationKeys() {
    }
}
