/*
 * A TextPaint that remembers the blend mode, brush, colour, draw style, shadow and decoration last
 * applied. It pushes a value to the underlying paint only when that value differs from the
 * remembered one. Colour and shader brush exclude each other: applying a colour clears the brush,
 * size and shader state, and applying a shader brush clears the remembered colour. Painting
 * attributes not exposed directly go through a PaintWrapper built lazily around this paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {

    public byte blendMode;
    public DerivedStateImpl shaderState;
    public DrawStyle drawStyle;
    public PackedSize brushSize;
    public TextShadow shadow;
    public TextDecorationFlags textDecoration;
    public PaintWrapper helper;
    public ColorValue color;
    public Brush brush;


    /**
     * Builds the wrapper on first use and returns that same instance on every later call.
     */
    public final PaintWrapper getHelper() {
        PaintWrapper paintWrapper = this.helper;
        if (paintWrapper != null) return paintWrapper;
        PaintWrapper parentPaint = new PaintWrapper(this);
        this.helper = parentPaint;
        return parentPaint;
    }

    public final void applyBlendMode(int blendMode) {
        // The field starts at 0, so a first call with 0 is treated as already applied and never
        // reaches the helper.
        if (blendMode == this.blendMode) return;
        getHelper().setBlendMode(blendMode);
        this.blendMode = (byte) blendMode;
    }

    public final void applyBrush(Brush brush, long size, float alpha) {
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.brushSize = null;
            setShader(null);
            return;
        }
        // A solid brush becomes a plain colour, with alpha folded into it. applyColor then clears
        // any earlier shader.
        if (brush instanceof SolidColor) {
            applyColor(ComposeUtils.withAlpha(((SolidColor) brush).color, alpha));
            return;
        }
        if (brush instanceof ShaderBrushSpec) {
            boolean brushEquals = Objects2.areEqual(this.brush, brush);
            // Rebuilding happens only when the brush or the size changed. An equal brush and size
            // reuse the existing shaderState.
            boolean sizeEquals = brushEquals && this.brushSize != null && PackedSize.same(this.brushSize.value, size);
            if (!sizeEquals) {
                // two packed NaN floats: no usable size for a shader
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    this.brushSize = new PackedSize(size);
                    final ShaderFactory brushPaint = new ShaderFactory(brush, size);
                    this.shaderState = CoroutineStorage.wrapEffect(brushPaint);
                }
            }

            PaintWrapper helper = getHelper();
            DerivedStateImpl derivedState = this.shaderState;
            // Reading the derived state produces the Shader. Without a state the helper's shader
            // is cleared.
            helper.shader = derivedState != null ? (Shader) derivedState.getValue() : null;
            helper.paint.setShader(helper.shader);
            // Dropping the remembered colour makes the next applyColor push its value even if it
            // equals the old colour.
            this.color = null;
            GestureUtils.setAlpha(this, alpha);
            return;
        }
        SharedConfig.noWhenBranchMatched();
    }

    public final void applyColor(long color) {
        ColorValue current = this.color;
        boolean colorEquals = current != null && Color.equal(current.value, color);
        // An equal colour is not pushed again. A new colour also resets every brush field and
        // removes the shader, so the solid colour is what draws.
        if (!colorEquals && color != 16L) {
            this.color = new ColorValue(color);
            setColor(ColorConvert.toArgb(color));
            this.brush = null;
            this.brushSize = null;
            this.shaderState = null;
            setShader(null);
        }
    }

    /**
     * A null style is ignored. An equal style is not applied again.
     */
    public final void applyDrawStyle(DrawStyle drawStyle) {
        if (drawStyle == null) return;
        if (!Objects2.areEqual(this.drawStyle, drawStyle)) {
            this.drawStyle = drawStyle;
            if (drawStyle.equals(FillStyle.DEFAULT)) {
                setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof StrokeStyle) {
                // The stroke branch sets the style through the helper, then width, miter, join and
                // cap, and clears any path effect.
                getHelper().setPaintingStyle(1);
                PaintWrapper helper = getHelper();
                StrokeStyle strokeStyle = (StrokeStyle) drawStyle;
                float strokeWidth = strokeStyle.width;
                helper.paint.setStrokeWidth(strokeWidth);
                PaintWrapper helper2 = getHelper();
                float strokeMiterLength = strokeStyle.miter;
                helper2.paint.setStrokeMiter(strokeMiterLength);
                getHelper().setStrokeJoin(strokeStyle.join);
                getHelper().setStrokeCap(strokeStyle.cap);
                getHelper().paint.setPathEffect(null);
            } else {
                SharedConfig.noWhenBranchMatched();
            }
        }
    }

    public final void applyShadow(TextShadow shadow) {
        if (shadow == null) return;
        if (!Objects2.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(TextShadow.NONE)) {
                clearShadowLayer();
            } else {
                float blurRadius = this.shadow.blurRadius;
                // Android's setShadowLayer removes the shadow layer when the radius is 0, so a
                // zero blur is raised to the smallest positive float to keep the shadow drawn.
                if (blurRadius == 0.0f) blurRadius = Float.MIN_VALUE;
                // The offset is packed with x in its high 32 bits and y in its low 32 bits.
                setShadowLayer(blurRadius, Float.intBitsToFloat((int) (this.shadow.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 0xFFFFFFFFL)), ColorConvert.toArgb(this.shadow.color));
            }
        }
    }

    public final void applyTextDecoration(TextDecorationFlags textDecoration) {
        if (textDecoration == null) return;
        if (!Objects2.areEqual(this.textDecoration, textDecoration)) {
            this.textDecoration = textDecoration;
            // Bit 1 means underline and bit 2 means strike-through. Example: mask 2 turns off
            // underline and turns on strike-through, and mask 3 sets both.
            setUnderlineText((textDecoration.mask | 1) == textDecoration.mask);
            setStrikeThruText((this.textDecoration.mask | 2) == this.textDecoration.mask);
        }
    }


    /**
     * The flags go straight to the TextPaint constructor. Every cached field starts out null or 0.
     */
    public ComposeTextPaint(int flags) {
        super(flags);
    }
}
