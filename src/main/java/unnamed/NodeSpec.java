/*
 * Holds an immutable description of a node (label, route, target, count and width limits,
 * multiline flag) and turns it into node state. createState copies every field into a fresh
 * MutableNodeState. updateState compares the spec with an existing state, writes the new values
 * back, and from the differences decides whether to rebuild the layout cache, refresh semantics,
 * remeasure or redraw. equals and hashCode both cover all seven fields.
 */
package unnamed;

public final class NodeSpec extends NodeBase {
    public final String label;
    public final int maxCount;
    public final boolean multiline;
    public final int maxWidth;
    public final int minWidth;
    public final Route route;
    public final Target target;

    public NodeSpec(
        final String label,
        final Route route,
        final Target target,
        final int maxCount,
        final boolean multiline,
        final int minWidth,
        final int maxWidth
    ) {
        this.label = label;
        this.route = route;
        this.target = target;
        this.maxCount = maxCount;
        this.multiline = multiline;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NodeSpec) {
                final NodeSpec nodeSpec = (NodeSpec)o;
                // Reference fields go through Objects2.equal, while the ints and the flag use ==.
                // Any field added here must also enter hashCode so that equal specs hash alike.
                if (Objects2.areEqual(this.label, nodeSpec.label) && Objects2.areEqual(this.route, nodeSpec.route) && Objects2.areEqual(this.target, nodeSpec.target) && this.maxCount == nodeSpec.maxCount && this.multiline == nodeSpec.multiline && this.minWidth == nodeSpec.minWidth && this.maxWidth == nodeSpec.maxWidth) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final NodeState create() {
        final MutableNodeState mutableNodeState = new MutableNodeState();
        mutableNodeState.label = this.label;
        mutableNodeState.route = this.route;
        mutableNodeState.target = this.target;
        mutableNodeState.maxCount = this.maxCount;
        mutableNodeState.multiline = this.multiline;
        mutableNodeState.minWidth = this.minWidth;
        mutableNodeState.maxWidth = this.maxWidth;
        return mutableNodeState;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on label and target, so both must be non-null. The seven
        // fields fold into a running value multiplied by 31 in declaration order, with route
        // passing through Formatting.hashObject.
        final int labelHash = this.label.hashCode() * 31;
        final int routeHash = Formatting.hashObject(this.route, labelHash, 31);
        final int targetHash = (this.target.hashCode() + routeHash) * 31;
        return ((Formatting.hashBoolean(Formatting.hashInt(this.maxCount, targetHash, 31), 31, this.multiline) + this.minWidth) * 31 + this.maxWidth) * 31;
    }

    @Override
    public final void update(final NodeState nodeState) {
        // The cast expects a state built by createState of this class.
        final MutableNodeState mutableNodeState = (MutableNodeState)nodeState;
        final Route previousRoute = mutableNodeState.route;
        boolean labelChanged = false;
        // Starts true so that a changed maxCount on its own forces a layout rebuild. Only when
        // maxCount matches does it take the accumulated value of changed.
        boolean layoutChanged = true;
        boolean drawChanged;
        // previousRoute is read before route is overwritten below. Appearance is compared only
        // when the route object itself differs, so keeping the same route never counts as a draw
        // change.
        if (this.route != previousRoute) {
            drawChanged = !this.route.appearance.sameAs(previousRoute.appearance);
        }
        else {
            drawChanged = false;
        }
        if (!Objects2.areEqual(mutableNodeState.label, this.label)) {
            mutableNodeState.label = this.label;
            // A cached substitution belongs to the old label and is dropped with it.
            mutableNodeState.substitution = null;
            labelChanged = true;
        }
        // The layout comparison needs the old route, so it must run before the assignment that
        // follows.
        boolean changed = !mutableNodeState.route.sameLayout(this.route);
        mutableNodeState.route = this.route;
        if (mutableNodeState.maxWidth != this.maxWidth) {
            mutableNodeState.maxWidth = this.maxWidth;
            changed = true;
        }
        if (mutableNodeState.minWidth != this.minWidth) {
            mutableNodeState.minWidth = this.minWidth;
            changed = true;
        }
        if (mutableNodeState.multiline != this.multiline) {
            mutableNodeState.multiline = this.multiline;
            changed = true;
        }
        if (!Objects2.areEqual(mutableNodeState.target, this.target)) {
            mutableNodeState.target = this.target;
            changed = true;
        }
        if (mutableNodeState.maxCount == this.maxCount) {
            layoutChanged = changed;
        }
        else {
            mutableNodeState.maxCount = this.maxCount;
        }
        if (labelChanged || layoutChanged) {
            final LayoutCache layoutCache = mutableNodeState.getLayoutCache();
            layoutCache.label = mutableNodeState.label;
            layoutCache.route = mutableNodeState.route;
            layoutCache.target = mutableNodeState.target;
            layoutCache.maxCount = mutableNodeState.maxCount;
            layoutCache.multiline = mutableNodeState.multiline;
            layoutCache.minWidth = mutableNodeState.minWidth;
            layoutCache.maxWidth = mutableNodeState.maxWidth;
            // stateBits shifts left by two and sets the low pair to 2 before reset is called. For
            // example, 1 becomes 6.
            layoutCache.stateBits = layoutCache.stateBits << 2 | 2L;
            layoutCache.reset();
        }
        // Detached states only take the new values. Refresh, remeasure and redraw happen only
        // while attached.
        if (mutableNodeState.attached) {
            // && binds tighter than ||. A label change always refreshes semantics, but a draw
            // change does so only once a layout result exists.
            if (labelChanged || drawChanged && mutableNodeState.layoutResult != null) {
                NodeRenderer.refreshSemantics(mutableNodeState);
            }
            if (labelChanged || layoutChanged) {
                NodeLayout.remeasure(mutableNodeState);
                NodeRenderer.redraw(mutableNodeState);
            }
            // When both a layout change and a draw change occur, redraw is called twice.
            if (drawChanged) {
                NodeRenderer.redraw(mutableNodeState);
            }
        }
    }
}
