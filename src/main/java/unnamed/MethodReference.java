/*
 * A bound reference to SettingsImport.applyTo (kind 1) used as the settings update function.
 */
package unnamed;

public final class MethodReference implements Function1 {
    public final Object receiver;
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object settings) {
        return ((SettingsImport) receiver).applyTo((GatewaySettings) settings);
    }
}
