/*
 * Stand-in for Compose's fill Direction: which axes a fill modifier stretches.
 */
package unnamed;

public enum SizeMode {
    Vertical,
    Horizontal,
    Both
}
