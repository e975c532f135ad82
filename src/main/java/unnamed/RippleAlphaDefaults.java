/*
 * Holds fixed ripple alpha values with value semantics: any two instances are equal, hashCode is
 * the same constant every time (mixed from the four alphas), and toString lists them.
 */
package unnamed;

public final class RippleAlphaDefaults {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RippleAlphaDefaults)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(0.16f);
        return Float.hashCode(0.1f) + Formatting.combineHash(0.08f, Formatting.combineHash(0.1f, hashCode * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
