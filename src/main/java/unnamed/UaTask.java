/*
 * Runs a Task on behalf of a SipRegistrar and logs any failure through the registrar's logger. The
 * exception is not propagated, so the thread that runs this Runnable never sees it.
 */
package unnamed;

public final class UaTask implements Runnable {
    public final byte kind;
    public final Function0 callback;

    public final SipRegistrar registrar;

    public UaTask(Function0 task, SipRegistrar sipRegistrar, byte b) {
        this.kind = b;
        this.callback = task;
        this.registrar = sipRegistrar;
    }

    @Override
    public final void run() {
        // Kind 0 labels failures as timer failures. Every other kind labels them as task failures,
        // and the work done is the same in both cases.
        switch (this.kind) {
            case 0:
                try {
                    this.callback.invoke();
                    return;
                } catch (Throwable th) {
                    this.registrar.logger.error("UA timer failed", th);
                    return;
                }

            default:
                try {
                    this.callback.invoke();
                    return;
                } catch (Throwable th2) {
                    this.registrar.logger.error("UA task failed", th2);
                    return;
                }
        }
    }
}
