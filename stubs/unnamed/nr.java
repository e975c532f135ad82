/*
 * Stand-in for the renderer of a Material3 top app bar: composes a bar from its arguments.
 */
package unnamed;

public interface nr {
    void a(ma1 bar, Composer composer, int changed);
}
