/*
 * Worker task that frees a native pjsua2 object no longer in use: kind 28 shuts down and deletes
 * an account, any other kind deletes a call. Failures are only logged.
 */
package unnamed;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.Call;

public final class WorkerTask implements Function0 {
    public final byte kind;
    public final Object target;

    public WorkerTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            if (kind == 28) {
                Account account = (Account) target;
                account.shutdown();
                account.delete();
            } else {
                ((Call) target).delete();
            }
        } catch (Exception e) {
            PjsuaRuntime.log.error("native object cleanup failed", e);
        }
        return Unit.INSTANCE;
    }
}
