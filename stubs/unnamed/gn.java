/*
 * Stand-in for Compose's colour space Connector (obfuscated): converts packed colours between two
 * colour spaces; a converts one colour.
 */
package unnamed;

public abstract class gn {
    // the three colour spaces as the subclass passes them, and a ready-made transform if any
    public final l21 space;
    public final l21 fromSpace;
    public final l21 toSpace;
    public final float[] presetTransform;

    public gn(l21 space, l21 fromSpace, l21 toSpace, float[] presetTransform) {
        this.space = space;
        this.fromSpace = fromSpace;
        this.toSpace = toSpace;
        this.presetTransform = presetTransform;
    }

    public abstract long a(long color);
}
