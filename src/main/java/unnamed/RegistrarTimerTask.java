/*
 * The registration timers, by kind: 0 fires when the granted registration lapses without a
 * refresh and reports the failure (which retries in 30 s), 1 refreshes the registration ahead of
 * that.
 */
package unnamed;

public final class RegistrarTimerTask implements Function0 {
    public final SipRegistrar registrar;
    public final byte kind;

    public RegistrarTimerTask(SipRegistrar registrar, byte kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            if (!registrar.stopping) {
                registrar.registrationFailed("registration expired");
            }
        } else {
            registrar.register();
        }
        return Unit.INSTANCE;
    }
}
