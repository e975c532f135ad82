/*
 * Stand-in for a Kotlin lambda object of the kind given, used by its holders as a lock to
 * synchronize on.
 */
package unnamed;

public final class jd1 {
    public final byte kind;

    public jd1(byte kind) {
        this.kind = kind;
    }
}
