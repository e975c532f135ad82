/*
 * Stand-in for Compose's SaverScope: says whether a value can be saved.
 */
package unnamed;

public class ApplyContext {
    public boolean canBeSaved(Object value) {
        return true;
    }
}
