/*
 * Stand-in for Compose's recompose scope: one per restart group. State reads during the group's
 * body are attributed to it; a write to such a state invalidates it, which marks its group dirty
 * and asks the composition to run it again through its restart lambda. updateBlock is the body's
 * restart lambda (called with the composer and the changed flags), stored by the body's caller.
 */
package unnamed;

public final class RestartScope {
    public final Composer composer;
    public final Composer.Group group;
    public Function2 updateBlock;
    /** Observer handed in by the slot-table tooling; kept for it only. */
    public Object observer;
    /** The composition locals in effect where the group was opened. */
    public CompositionLocalMap locals;
    /** False once the group has left the composition. */
    public boolean attached = true;

    public RestartScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    public void invalidate() {
        if (!attached) {
            return;
        }
        group.dirty = true;
        composer.composition.invalidate(this);
    }

    void release() {
        attached = false;
        composer.composition.clearReads(this);
    }
}
