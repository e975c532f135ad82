/*
 * Kind 15 is the plain log sink: it writes each stamped line to Android's log. Kinds 1 to 3 are
 * the adb requests without arguments, invoked with the GatewayManager: 1 status logs the full
 * status report, 2 setup has the privileged service apply the call-access setup again, 3
 * sip-restart restarts the SIP stack and the bridge. Each answers with the gateway state.
 */
package unnamed;

public final class LogRunnable implements LogSink, Function1 {
    public final byte kind;

    public LogRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void write(String line) {
        Logger.writeInfo(line);
    }

    @Override
    public Object invoke(Object value) {
        GatewayManager manager = (GatewayManager) value;
        return (Function0) () -> {
            switch (this.kind) {
                case 1:
                    new StatusReporter(manager, (byte) 0).invoke();
                    break;
                case 2:
                    new ManagerTask(manager, (byte) 2).run();
                    break;
                default:
                    manager.restartSip();
                    manager.startBridge();
                    manager.refreshStatus();
                    break;
            }
            return manager.describeState();
        };
    }
}
