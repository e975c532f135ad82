/*
 * Base of small objects that keep the kind they were made with.
 */
package unnamed;

public abstract class KindedBase {
    public final byte kind;

    public KindedBase(byte kind) {
        this.kind = kind;
    }
}
