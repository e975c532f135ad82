/*
 * Stand-in for Compose's AnimationVector: a fixed-size mutable vector of floats that animations
 * run on.
 */
package unnamed;

public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract int getSize();

    public abstract AnimationVector newVector();

    public abstract void reset();

    public abstract void set(float value, int index);
}
