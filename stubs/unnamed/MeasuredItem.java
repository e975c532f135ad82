/*
 * Stand-in for Compose's Placeable as the text field layout places it: a measured box (width,
 * height and the offset it is placed at).
 */
package unnamed;

public class MeasuredItem extends MeasuredBox {
}
