/*
 * Holds one volatile static reference, so every thread sees the latest assignment.
 */
package unnamed;

public final class SharedInstance extends NodeLayout {
    public static volatile SharedInstance instance;
}
