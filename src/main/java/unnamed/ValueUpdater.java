/*
 * A deferred computation: when a() runs, it takes strategy u and config v from stateRef, asks the
 * strategy for a long over sourceRef between the two offsets, stores that long in callRef.d and
 * returns Unit.INSTANCE.
 */
package unnamed;

public final class ValueUpdater implements Function0 {
    public final LongRef callRef;
    public final PopupPositionState stateRef;
    public final DeltaSource sourceRef;
    public final long startOffset;
    public final long endOffset;

    public ValueUpdater(LongRef ref, PopupPositionState state, DeltaSource deltaSource, long startOffset, long endOffset) {
        this.callRef = ref;
        this.stateRef = state;
        this.sourceRef = deltaSource;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke() {
        // u and v are read at call time, not at construction, so changes made to the state after
        // this updater is built still apply.
        PopupPositionState state = stateRef;
        PopupPositionProvider strategy = state.positionProvider;
        LayoutDirection config = state.parentLayoutDirection;
        long result = strategy.a(sourceRef, startOffset, config, endOffset);
        callRef.element = result;
        return Unit.INSTANCE;
    }
}
