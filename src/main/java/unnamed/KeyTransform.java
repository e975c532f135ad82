/*
 * Writes a settings key with its group prefix for an error message, e.g. "sip." + "portt".
 */
package unnamed;

public final class KeyTransform implements Function1 {
    public final String prefix;
    public final byte kind;

    public KeyTransform(String prefix, byte kind) {
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return prefix + key;
    }
}
