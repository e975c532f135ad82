/*
 * Read observer of one derived-state calculation: records each state object read, with the
 * nesting level at which it was read (the lowest one when read several times).
 */
package unnamed;

public final class RecalculationBlock implements Function1 {
    public final DerivedStateImpl derived;
    public final ExecutionCounter counter;
    public final IdentityMap dependencies;
    /** The calculation's nesting level; reads are stored relative to it. */
    public final int level;

    public RecalculationBlock(DerivedStateImpl derived, ExecutionCounter counter, IdentityMap dependencies, int level) {
        this.derived = derived;
        this.counter = counter;
        this.dependencies = dependencies;
        this.level = level;
    }

    @Override
    public Object invoke(Object state) {
        if (state == derived) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (state instanceof StateObject) {
            int readLevel = counter.count - level;
            dependencies.put(state, Math.min(readLevel, dependencies.getOrDefault(state, Integer.MAX_VALUE)));
        }
        return Unit.INSTANCE;
    }
}
