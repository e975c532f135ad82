/*
 * Holds a single LocalProvider, built once when the class loads.
 */
package unnamed;

public abstract class LocalKeyHolder {
    public static final LocalProvider key = new LocalProvider(new DefaultLocalProvider((byte) 26), (byte) 0);
}
