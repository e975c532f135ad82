/*
 * Stand-in for a box's composable content slot (Function2 invoke named g).
 */
package unnamed;

public interface BoxContent {
    void g(Composer composer, int changed);
}
