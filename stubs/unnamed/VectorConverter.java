/*
 * Stand-in for Compose's TwoWayConverter: the pair of functions that turn an animated value into an
 * AnimationVector and back.
 */
package unnamed;

public final class VectorConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public VectorConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
