/*
 * Stand-in for a cancellation handler (obfuscated); kind 3: when the wait for a pointer block is
 * cancelled, the block's pending wait for an event is cancelled with the same cause.
 */
package unnamed;

public final class s7 implements Function1 {
    public final Object target;
    public final byte kind;

    public s7(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        jf1 task = (jf1) target;
        vg awaiter = task.f;
        task.f = null;
        if (awaiter != null) {
            awaiter.l((Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
