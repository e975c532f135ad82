/*
 * Stand-in for Compose's Modifier.heightIn / sizeIn as the text field uses it: a minimum and
 * maximum size in dp (NaN: unbounded). Sizes are left to the views here.
 */
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier2 sizeRange(Modifier2 modifier, float min, float max) {
        return modifier.then(new SizeConstraint(Float.NaN, min, Float.NaN, max, true));
    }
}
