/*
 * Stand-in for Compose's Shadow text style: colour, packed x/y offset and blur radius; NONE draws
 * no shadow.
 */
package unnamed;

public final class TextShadow {
    public static final TextShadow NONE = new TextShadow(Color.fromArgb(0xFF000000L), 0L, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public TextShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextShadow)) {
            return false;
        }
        TextShadow that = (TextShadow) other;
        return that.color == this.color && that.offset == this.offset && that.blurRadius == this.blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.color) * 31 + Long.hashCode(this.offset)) * 31 + Float.hashCode(this.blurRadius);
    }
}
