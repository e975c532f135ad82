/*
 * Stand-in for the text paint's shader computation: makes the shader of a shader brush for a
 * packed size when read.
 */
package unnamed;

public final class ShaderFactory implements Function0 {
    public final Brush brush;
    public final long size;

    public ShaderFactory(Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object invoke() {
        return ((ShaderBrushSpec) this.brush).createShader(this.size);
    }
}
