/*
 * Provides one shared zero-length long array, created when the class loads.
 */
package unnamed;

public abstract class EmptyLongsHolder {
    public static final long[] emptyLongs;

    static {
        new Dummy(0);
        emptyLongs = new long[0];
    }
}
