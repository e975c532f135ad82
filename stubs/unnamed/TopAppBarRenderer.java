/*
 * Stand-in for the renderer of a Material3 top app bar: composes a bar from its arguments.
 */
package unnamed;

public interface TopAppBarRenderer {
    void a(TopAppBarArgs bar, Composer composer, int changed);
}
