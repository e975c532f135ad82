/*
 * A placeholder built once while EmptyLongsHolder is initialised.
 */
package unnamed;

public final class Dummy {
    public Dummy(int unused) {
    }
}
