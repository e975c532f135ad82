/*
 * Stand-in for a Compose dispatcher node (obfuscated) that others register with: k holds the
 * child dispatchers, j the listeners. Registering returns an rc handle that undoes it.
 */
package unnamed;

import java.util.ArrayList;

public class lm1 {
    public final ArrayList k = new ArrayList();
    public final ArrayList j = new ArrayList();
}
