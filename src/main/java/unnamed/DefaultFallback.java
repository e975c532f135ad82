/*
 * The default export fallback of a settings field (kind 4): the value goes into the JSON
 * document as it is.
 */
package unnamed;

public final class DefaultFallback implements Function1 {
    public final byte kind;

    public DefaultFallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
