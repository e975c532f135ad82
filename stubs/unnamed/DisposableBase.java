/*
 * A cancellable registration: target is what it stands for, active whether it is live.
 */
package unnamed;

public abstract class DisposableBase {
    public Object target;
    public boolean active;

    public abstract void cancel();
}
