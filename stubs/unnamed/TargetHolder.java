/*
 * Stand-in for a holder of the object a callback acts on.
 */
package unnamed;

public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
