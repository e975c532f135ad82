/*
 * Stand-in for Compose's scaffold padding holder: the content padding state.
 */
package unnamed;

public final class PaddingHolder {
    public final MutableState state;

    public PaddingHolder(MutableState state) {
        this.state = state;
    }
}
