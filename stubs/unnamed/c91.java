/*
 * Stand-in for Material3's card shape as a styled card receives it.
 */
package unnamed;

public final class c91 implements Shape {
}
