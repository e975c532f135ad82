/*
 * Where the bridge sends a call, chosen by kind: 2 a fixed number (target is the String), 3 the
 * number the caller dialled, checked against the settings (target is the GatewaySettings), 4 the
 * GatewayManager's own choice (target is the manager).
 */
package unnamed;

public final class CallerRoute {
    public final Object target;
    public final byte kind;

    public CallerRoute(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
