/*
 * Holds a single LocalKey, built once when the class loads.
 */
package unnamed;

public abstract class LocalKeyHolder {
    public static final LocalKey key = new LocalKey(new DefaultFactory((byte) 26), (byte) 0);
}
