/*
 * Stand-in for Compose's ColorSpace as seen by colour animation: identifies the space a packed
 * colour is in by its id, with equality on the id.
 */
package unnamed;

public final class Vector4f {
    public final int id;

    public Vector4f(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector4f && ((Vector4f) other).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
