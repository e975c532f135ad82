/*
 * Two captured values and the kind of lambda they were captured for; kind 0 is what a settings
 * import hands back once applied: the import (first) and the store it went into (second).
 */
package unnamed;

public final class PairLambda {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
