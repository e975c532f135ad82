/*
 * Stand-in for Compose's Rect: left, top, right and bottom in pixels.
 */
package unnamed;

public final class Rect4f {
    public static final Rect4f ZERO = new Rect4f(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect4f(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Rect4f toRect() {
        return this;
    }

    // This rectangle moved by a packed float offset (x in the high half).
    public Rect4f offset(long packedOffset) {
        float dx = Float.intBitsToFloat((int) (packedOffset >> 32));
        float dy = Float.intBitsToFloat((int) packedOffset);
        return new Rect4f(left + dx, top + dy, right + dx, bottom + dy);
    }

    // This rectangle moved by the other's top-left corner.
    public Rect4f transform(Rect4f offset) {
        return new Rect4f(left + offset.left, top + offset.top, right + offset.left, bottom + offset.top);
    }
}
