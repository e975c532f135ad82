/*
 * Stand-in for Compose's Float vector converter functions: h puts a number into the first
 * component of a vector, i reads it back as a Float.
 */
package unnamed;

public final class p9 {
    public static final Function1 h = value -> new AnimationVector3D(((Number) value).floatValue(), 0.0f, 0.0f);
    public static final Function1 i = vector -> ((AnimationVector) vector).get(0);

    private p9() {
    }
}
