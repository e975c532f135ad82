/*
 * Stand-in for the onDispose of a registering effect, by kind: 0 drops the registration's queued
 * chain tasks, 1 takes the box out of the listener set.
 */
package unnamed;

public final class EffectLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public EffectLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ((Registration) second).listeners.items.clear();
        } else {
            ((ListenerSet) second).remove(first);
        }
        return Unit.INSTANCE;
    }
}
