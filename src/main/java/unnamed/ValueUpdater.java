/*
 * A deferred computation: when a() runs, it takes strategy u and config v from stateRef, asks the
 * strategy for a long over sourceRef between the two offsets, stores that long in callRef.d and
 * returns Unit.INSTANCE.
 */
package unnamed;

public final class ValueUpdater implements Function0 {
    public final e11 callRef;
    public final ty0 stateRef;
    public final DeltaSource sourceRef;
    public final long startOffset;
    public final long endOffset;

    public ValueUpdater(e11 ref, ty0 state, DeltaSource deltaSource, long startOffset, long endOffset) {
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
        ty0 state = stateRef;
        uy0 strategy = state.u;
        LayoutDirection config = state.v;
        long result = strategy.a(sourceRef, startOffset, config, endOffset);
        callRef.d = result;
        return Unit.INSTANCE;
    }
}
