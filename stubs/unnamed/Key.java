/*
 * A node key: index is the generation marker a pending counter must carry for the key's work to
 * count it down.
 */
package unnamed;

public final class Key {
    public int index;
}
