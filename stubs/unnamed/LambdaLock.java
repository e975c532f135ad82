/*
 * Stand-in for a Kotlin lambda object of the kind given, used by its holders as a lock to
 * synchronize on.
 */
package unnamed;

public final class LambdaLock {
    public final byte kind;

    public LambdaLock(byte kind) {
        this.kind = kind;
    }
}
