/*
 * Stand-in for Compose's pending-work holder: the shared atomic counter whose top bits mark the
 * current generation.
 */
package unnamed;

public final class Holder {
    public final Bits count;

    public Holder(Bits count) {
        this.count = count;
    }
}
