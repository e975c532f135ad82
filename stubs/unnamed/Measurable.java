/*
 * Stand-in for Compose's Measurable: k is its parent data, e measures it, and its intrinsic sizes.
 */
package unnamed;

public interface Measurable {
    Object k();

    MeasuredPlaceable e(long constraints);

    int minIntrinsic(int size);

    int maxIntrinsic(int size);
}
