/*
 * A named value, shown as "name value".
 */
package unnamed;

public final class NameValue {
    public final String name;
    public final Object value;

    public NameValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
