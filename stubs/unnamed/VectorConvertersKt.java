/*
 * Stand-in for Compose's Float vector converter functions: h puts a number into the first
 * component of a vector, i reads it back as a Float.
 */
package unnamed;

public final class VectorConvertersKt {
    public static final Function1 FLOAT_TO_VECTOR = value -> new AnimationVector3D(((Number) value).floatValue(), 0.0f, 0.0f);
    public static final Function1 VECTOR_TO_FLOAT = vector -> ((AnimationVector) vector).get(0);

    private VectorConvertersKt() {
    }
}
