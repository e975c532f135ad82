/*
 * Stand-in for Compose's Dp value class: a float in density-independent pixels.
 */
package unnamed;

public final class lu {
    public final float a;

    public lu(float a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lu && Float.compare(a, ((lu) other).a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return ku.c(a);
    }
}
