/*
 * Stand-in for Kotlin's coroutine intrinsics under an obfuscated name: A = intercepted,
 * t = createCoroutineUnintercepted (receiver, completion, block), H = CoroutineContext.plus.
 */
package unnamed;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static Continuation A(Continuation continuation) {
        return NodeLayout.intercepted(continuation);
    }

    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return NodeLayout.createUnintercepted(receiver, completion, block);
    }

    public static CoroutineContext H(CoroutineContext context, CoroutineContext added) {
        return context.plus(added);
    }
}
