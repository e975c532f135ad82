/*
 * Stand-in for Compose helpers the compiled code calls: the restart form of changed flags, the
 * composite key hash, Modifier.toggleable (shown as a click listener on the node's view that asks
 * for the opposite value) and Color.modulate.
 */
package unnamed;

import android.view.View;

public final class ComposeUtils {
    /** The low (same) and high (different) bit of each parameter's three changed bits. */
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    private ComposeUtils() {
    }

    /** Changed flags for re-running a function with the arguments it last had: different becomes same. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return flags & ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS) | lowBits | highBits >> 1 | lowBits << 1 & highBits;
    }

    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** A toggleable element: a click on the node's view asks onValueChange for !value while enabled. */
    public static Modifier2 toggleable(boolean value, InteractionState interactions, boolean enabled, SemanticRole role, Function1 onValueChange) {
        return new Modifier2() {
            @Override
            public Object apply(Function2 visitor, Object initial) {
                return visitor.invoke(initial, this);
            }

            @Override
            public boolean matches(Function1 predicate) {
                return (Boolean) predicate.invoke(this);
            }

            @Override
            public void applyTo(View view) {
                view.setEnabled(enabled);
                view.setOnClickListener(clicked -> {
                    if (clicked.isEnabled()) {
                        onValueChange.invoke(!value);
                    }
                });
            }
        };
    }

    /** The colour with its alpha multiplied by alpha (unchanged for NaN or 1 and above). */
    public static long withAlpha(long color, float alpha) {
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        float colorAlpha = (color >>> 56) / 255.0f;
        return Color.copyAlpha(color, colorAlpha * alpha);
    }
}
