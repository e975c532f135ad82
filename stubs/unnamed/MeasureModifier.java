/*
 * Stand-in for Compose's approach-layout node: measures during lookahead.
 */
package unnamed;

public interface MeasureModifier {
    Object measureLookahead(LookaheadDelegate delegate, DeferredTask measurable, SuspendContinuation continuation);

    boolean usesLookahead();

    void markAttached(SampleSource owner);
}
