/*
 * Three-component mutable animation vector addressed by index 0 to 2. Reading any other index
 * returns 0 and writing one is ignored. newVector returns a fresh zero vector of the same size,
 * and reset zeroes this one in place.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float get(int i) {
        // For example, get(2) returns v3, while get(3) and get(-1) return 0.
        if (i != 0) {
            if (i != 1) {
                return i != 2 ? 0.0f : this.v3;
            }
            return this.v2;
        }
        return this.v1;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimationVector newVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void set(float value, int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                this.v3 = value;
                return;
            }
            this.v2 = value;
            return;
        }
        this.v1 = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares with float ==, so 0.0 matches -0.0 and a vector holding NaN is never equal,
        // even to itself.
        return (obj instanceof AnimationVector3D) && ((AnimationVector3D) obj).v1 == this.v1 && ((AnimationVector3D) obj).v2 == this.v2 && ((AnimationVector3D) obj).v3 == this.v3;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v3) + Formatting.combineHash(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        return Formatting.startBuilder("AnimationVector3D: v1 = ", this.v1, ", v2 = ", this.v2, ", v3 = ").append(this.v3).toString();
    }
}
