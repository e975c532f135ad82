/*
 * Stand-in for AndroidX ViewModelProvider's creation-extras keys: d is the application key.
 */
package unnamed;

public final class sp1 {
    public static final Object d = new Object();

    private sp1() {
    }
}
