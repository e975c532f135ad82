/*
 * Disposable whose dispose does nothing, so disposing it any number of times has no effect.
 */
package unnamed;

public final class NoOpSubscription implements Disposable {
    public NoOpSubscription() {
    }

    @Override
    public final void dispose() {
    }
}
