/*
 * Animates a packed color value toward a target by building a vector converter, keeping it in the
 * composer's remembered slot, and handing it with the spec to the generic value animator.
 */
package unnamed;

public abstract class ColorAnimationKt {

    static {
        ComposeFactory.spring(0.0F, 0.0F, null, 7);
    }

    /** Animate a color toward targetValue with the given animation spec; the converter is remembered per color space. */
    public static final State animateColor(
            final long targetValue,
            final AnimationSpec animationSpec,
            final Composer $composer) {
        // The converter is rebuilt only when the vector derived from targetValue changes or when
        // nothing is remembered yet, which the Composer.EMPTY marker signals.
        final boolean changed = $composer.changed(Color.toVector(targetValue));
        Object ret = $composer.rememberedValue();
        if (changed || ret == Composer.EMPTY) {
            final Vector4f colorSpace = Color.toVector(targetValue);
            final Function1 converter = ColorUtils.sRgbConverter;
            final ColorConverterFunction fromVector = new ColorConverterFunction(colorSpace, (byte) 1);
            final VectorConverter created = new VectorConverter(converter, fromVector);
            $composer.updateRememberedValue(created);
            ret = created;
        }
        final VectorConverter typeConverter = (VectorConverter) ret;
        // The raw long is boxed in a Color so the generic animator can convert it through the
        // remembered converter.
        return ValueAnimations.animateValue(
                new Color(targetValue),
                typeConverter,
                animationSpec,
                null,
                "ColorAnimation",
                $composer,
                0,
                8);
    }
}
