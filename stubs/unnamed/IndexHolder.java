/*
 * A mutable int cell, as a composition local's starting value.
 */
package unnamed;

public final class IndexHolder {
    public int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
