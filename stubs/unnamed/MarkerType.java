/*
 * Stand-in for a Kotlin marker interface implemented by EmptyMarker.
 */
package unnamed;

public interface MarkerType {
}
