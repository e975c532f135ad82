/*
 * Stand-in for the change flag a layer update reports through.
 */
package unnamed;

public final class Flag {
    public boolean changed;
}
