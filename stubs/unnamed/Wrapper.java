/*
 * Holds one value.
 */
package unnamed;

public class Wrapper {
    public Object value;
}
