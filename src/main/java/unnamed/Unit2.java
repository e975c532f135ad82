/*
 * Runs on the pjsua2 executor (kind 12): unloads the pjsua2 library and completes the future,
 * exceptionally when unloading failed.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class Unit2 implements Runnable {
    public final CompletableFuture future;
    public final byte kind;

    public Unit2(CompletableFuture future, byte kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            CallOwner.unloadLibrary();
            future.complete(Unit.INSTANCE);
        } catch (Throwable e) {
            future.completeExceptionally(e);
        }
    }
}
