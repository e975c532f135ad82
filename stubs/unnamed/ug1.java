/*
 * A holder of one value.
 */
package unnamed;

public class ug1 {
    public final Object value;

    public ug1(Object value) {
        this.value = value;
    }
}
