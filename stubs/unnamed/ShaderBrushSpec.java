/*
 * Stand-in for Compose's ShaderBrush: a brush that paints through an Android Shader made for the
 * size of the area drawn.
 */
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrushSpec extends Brush {
    public abstract Shader createShader(long size);
}
