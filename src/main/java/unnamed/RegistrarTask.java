/*
 * Work of the registrar run on its executor, by kind: 3 starts the stack (binds the SIP socket on
 * the configured port, starts receiving and registers), 4 registers again after a failure.
 */
package unnamed;

public final class RegistrarTask implements Function0 {
    public final SipRegistrar registrar;
    public final byte kind;

    public RegistrarTask(SipRegistrar registrar, byte kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SipRegistrar registrar = this.registrar;
        if (kind == 3) {
            // a second start, or one after unregister began, does nothing
            if (registrar.started || registrar.stopping) {
                return Unit.INSTANCE;
            }
            registrar.started = true;
            UdpTransport transport;
            try {
                transport = new UdpTransport(registrar, registrar.config.localPort);
            } catch (Exception e) {
                registrar.logger.error("cannot bind SIP port " + registrar.config.localPort, e);
                registrar.updateState(false, "cannot bind SIP port: " + e.getMessage());
                return Unit.INSTANCE;
            }
            registrar.transport = transport;
            transport.receiverThread.start();
        }
        registrar.register();
        return Unit.INSTANCE;
    }
}
