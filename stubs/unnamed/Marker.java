/*
 * Stand-in for a marker value the mapped callbacks accept and ignore.
 */
package unnamed;

public final class Marker {
}
