/*
 * Stand-in for Compose's colour space Connector: converts packed colours between two
 * colour spaces; a converts one colour.
 */
package unnamed;

public abstract class Connector {
    // the three colour spaces as the subclass passes them, and a ready-made transform if any
    public final Rgb space;
    public final Rgb fromSpace;
    public final Rgb toSpace;
    public final float[] presetTransform;

    public Connector(Rgb space, Rgb fromSpace, Rgb toSpace, float[] presetTransform) {
        this.space = space;
        this.fromSpace = fromSpace;
        this.toSpace = toSpace;
        this.presetTransform = presetTransform;
    }

    public abstract long a(long color);
}
