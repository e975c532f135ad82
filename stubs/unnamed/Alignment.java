/*
 * Stand-in for the saver pieces of an alignment value: DEFAULT saves it as it is.
 */
package unnamed;

public final class Alignment implements Function2 {
    public static final Alignment DEFAULT = new Alignment();

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
