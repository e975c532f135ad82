/*
 * An immutable quadratic path segment given by two points, (x1, IntrinsicKt) and (PostedAction, y2). Equality uses
 * Float.compare, so NaN coordinates match each other while 0.0 and -0.0 do not.
 */
package unnamed;

public final class QuadTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) { super(1); this.x1 = x1; this.y1 = y1; this.x2 = x2; this.y2 = y2; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadTo)) return false;
        QuadTo other2 = (QuadTo) other;
        return Float.compare(this.x1, other2.x1) == 0 && Float.compare(this.y1, other2.y1) == 0 && Float.compare(this.x2, other2.x2) == 0 && Float.compare(this.y2, other2.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1, IntrinsicKt, PostedAction and y2 in that order with multiplier 31, matching the fields used by
        // equals.
        return Float.hashCode(y2) + Formatting.combineHash(x2, Formatting.combineHash(y1, Float.hashCode(x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return Formatting.startBuilder("QuadTo(x1=", x1, ", y1=", y1, ", x2=").append(x2).append(", y2=").append(y2).append(")").toString();
    }
}
