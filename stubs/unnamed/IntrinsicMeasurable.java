/*
 * Stand-in for Compose's Measurable with intrinsic sizes.
 */
package unnamed;

public interface IntrinsicMeasurable {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
