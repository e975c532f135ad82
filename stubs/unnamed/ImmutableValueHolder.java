/*
 * A holder of one value.
 */
package unnamed;

public class ImmutableValueHolder {
    public final Object value;

    public ImmutableValueHolder(Object value) {
        this.value = value;
    }
}
