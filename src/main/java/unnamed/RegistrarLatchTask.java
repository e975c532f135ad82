/*
 * The two steps of unregistering, by kind. Kind 1 runs on the executor: it stops the registrar,
 * ends every call, drops the timers and, when the stack is registered, sends a REGISTER with
 * Expires 0 whose outcome counts the latch down (through a kind 0 task); otherwise it counts the
 * latch down at once. Kind 0 only counts the latch down.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class RegistrarLatchTask implements Function0 {
    public final SipRegistrar registrar;
    public final CountDownLatch latch;
    public final byte kind;

    public RegistrarLatchTask(SipRegistrar registrar, CountDownLatch latch, byte kind) {
        this.registrar = registrar;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            latch.countDown();
            return Unit.INSTANCE;
        }
        SipRegistrar registrar = this.registrar;
        boolean registered = registrar.registrationState.ready;
        registrar.stopping = true;
        for (Object session : new ArrayList(registrar.sessions.values())) {
            ((SipCallSession) session).terminate(CallState.UNAVAILABLE);
        }
        if (registrar.registerTimer != null) {
            registrar.registerTimer.cancel(false);
        }
        registrar.cancelRefresh();
        registrar.updateState(false, "stopped");
        if (registered && registrar.transport != null && registrar.serverAddr != null) {
            registrar.registrationAttempt += 1L;
            registrar.sendRegister(0, null, registrar.registrationAttempt, new RegistrarLatchTask(registrar, latch, (byte) 0));
        } else {
            latch.countDown();
        }
        return Unit.INSTANCE;
    }
}
