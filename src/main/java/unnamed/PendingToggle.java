/*
 * A takeover toggle deferred while calls are active: pending holds the requested state, or null;
 * owner is the CallTakeoverController that applies it.
 */
package unnamed;

public final class PendingToggle {
    public final Object owner;
    public final byte kind;
    public Boolean pending;

    public PendingToggle(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
