/*
 * Maps a placeable's rect into the lookahead root's coordinates, but only after markAttached has
 * run. measureLookahead runs the work in a new context through withContext and passes back the
 * suspension marker. lookaheadMeasure checks attachment, finds the root and transforms the rect.
 */
package unnamed;

public final class MeasureNode extends NodeState
        implements MeasureModifier, LookaheadScope {

    /** Run the lookahead work in a new scope and return Unit unless it suspends. */
    @Override
    public final Object measureLookahead(final LookaheadDelegate delegate, final DeferredTask measurable, final SuspendContinuation c) {
        final SwitchTask task = new SwitchTask(this, delegate, measurable, (byte) 1);
        final Object result = GeneralUtils.withContext(
                new LookaheadAction(this, delegate, measurable, task, null),
                c);
        // The suspension marker must go back unchanged so the caller suspends; any completed
        // result is replaced by Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean usesLookahead() {
        return false;
    }

    /**
     * Compute the placeable's rect and transform it into the lookahead root's space.
     * Returns null when the node or the delegate is not attached, or when no rect is available.
     */
    public static final Rect4f lookaheadMeasure(
            final MeasureNode node,
            final LookaheadDelegate measurable,
            final DeferredTask placeable) {

        final LookaheadDelegate delegate;
        final LookaheadDelegate coordinator;
        // Both the node's attach flag and hasLookahead must be true, and hasLookahead is set only
        // by markAttached.
        if (!node.isAttached || !node
                .hasLookahead) {
            return null;
        }

        delegate = NodeCoordinators.findLookaheadRoot(node);
        // The measurable is used only while its coordinator is attached; otherwise no rect is
        // computed and null is returned.
        coordinator = measurable.getCoordinator()
                .isAttached ? measurable :
                null;

        if (coordinator != null) {
            final Rect4f rect = (Rect4f) placeable.compute();
            if (rect != null) {
                // The rect comes from the deferred task and is transformed by the root's transform
                // toward the coordinator, turned into a rect.
                return rect.transform(delegate.downTransform(coordinator, false).toRect());
            }
        }

        return null;
    }

    /** Mark that the node may now compute lookahead results. */
    @Override
    public final void markAttached(final SampleSource owner) {
        hasLookahead = true;
    }

    /** Set once markAttached has been called. */
    public boolean hasLookahead;

    public MeasureDelegate lookaheadDelegate;
}
