/*
 * Stand-in for Material3's CardElevation as a styled card receives it.
 */
package unnamed;

public final class CardElevation {
}
