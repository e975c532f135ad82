/*
 * Calls launcher.K with a choice set by action: 0 passes the pattern for any type, 1 passes the
 * single name voice-sip-agent-config.json as a String rather than an array, and any other value
 * passes JSON, text and octet-stream types. All branches return Unit.INSTANCE.
 */
package unnamed;

public final class AcceptHeaderAction implements Function0 {
    public final byte action;
    public final ManagedActivityResultLauncher target;

    public AcceptHeaderAction(ManagedActivityResultLauncher launcher, byte b) {
        this.action = b;
        this.target = launcher;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        ManagedActivityResultLauncher launcher = this.target;
        switch (b) {
            case 0:
                launcher.K(new String[]{"*/*"});
                return unit;
            case 1:
                launcher.K("voice-sip-agent-config.json");
                return unit;
            default:
                launcher.K(new String[]{"application/json", "text/*", "application/octet-stream"});
                return unit;
        }
    }
}
