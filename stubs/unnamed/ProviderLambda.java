/*
 * Stand-in for the popup's secure-flag local default: windows are not secure unless provided so.
 */
package unnamed;

public final class ProviderLambda implements Function0 {
    public final byte kind;

    public ProviderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
