/*
 * Stand-in for Kotlin's coroutine intrinsics and context-element defaults (createCoroutine-
 * Unintercepted, intercepted, Element.get/minusKey, CoroutineContext.plus).
 */
package unnamed;

public class NodeLayout {
    public static ContextElement get(ContextElement element, ContextKey key) {
        return Objects2.areEqual(element.getKey(), key) ? element : null;
    }

    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        return Objects2.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext added) {
        if (added == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        return (CoroutineContext) added.fold(context, new FunctionDispatch((byte) 14));
    }

    /** A continuation that runs the block with the receiver when first resumed. */
    public static ContinuationBase createUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return new CoroutineBlock(completion, (Continuation) receiver, block);
    }

    public static Continuation intercepted(Continuation continuation) {
        return continuation instanceof ContinuationBase ? ((ContinuationBase) continuation).intercepted() : continuation;
    }

    public static Object invokeWrapped(Function2 block, Object receiver, Continuation completion) {
        return block.invoke(receiver, completion);
    }
}
