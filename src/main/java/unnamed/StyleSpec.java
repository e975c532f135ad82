/*
 * A node spec that creates and updates a FractionalSizeModifier with its SizeMode and a fraction
 * fixed at 1.
 */
package unnamed;

final class StyleSpec extends NodeBase {

    public final SizeMode mode;

    public StyleSpec(SizeMode mode) {
        this.mode = mode;
    }

    @Override
    public final NodeState create() {
        FractionalSizeModifier modifier = new FractionalSizeModifier();
        modifier.mode = this.mode;
        modifier.fraction = 1f;
        return modifier;
    }

    @Override
    public final void update(NodeState state) {
        ((FractionalSizeModifier)state).mode = this.mode;
        ((FractionalSizeModifier)state).fraction = 1f;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Only the mode is compared, because the fraction is always 1.
        if(other instanceof StyleSpec) {
            SizeMode otherMode = ((StyleSpec)other).mode;
            if(this.mode == otherMode) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The constant 1f hash is added in, so specs with equal modes always hash alike.
        return Float.hashCode(1f) + this.mode.hashCode() * 31;
    }
}
