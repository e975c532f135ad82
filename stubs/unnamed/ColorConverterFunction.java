/*
 * Stand-in for Compose's colour vector converter back from vectors: turns a four-component
 * animation vector (alpha, red, green, blue, each 0 to 1) into a Color in the captured colour
 * space. Only the sRGB space is modelled, so every result is packed as sRGB.
 */
package unnamed;

public final class ColorConverterFunction implements Function1 {
    public final Vector4f colorSpace;
    public final byte kind;

    public ColorConverterFunction(Vector4f colorSpace, byte kind) {
        this.colorSpace = colorSpace;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object vector) {
        AnimationVector v = (AnimationVector) vector;
        long argb = channel(v.get(0)) << 24 | channel(v.get(1)) << 16 | channel(v.get(2)) << 8 | channel(v.get(3));
        return new Color(Color.fromArgb(argb));
    }

    private static long channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }
}
