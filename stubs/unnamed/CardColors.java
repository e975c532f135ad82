/*
 * Stand-in for Material3's CardColors as a styled card receives them.
 */
package unnamed;

public final class CardColors {
}
