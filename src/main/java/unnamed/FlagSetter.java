/*
 * A one-argument function that sets a FlagTarget's flag to true only when not suppressed and the
 * condition task returns true. When suppressed, the condition is never run.
 */
package unnamed;

public final class FlagSetter extends ArityLambda implements UnaryFunction {

    public final boolean suppressed;
    public final Task condition;

    public FlagSetter(boolean suppressed, Task condition) {
        super(1);
        this.suppressed = suppressed;
        this.condition = condition;
    }

    @Override
    public Object invoke(Object target) {
        ((FlagTarget)target).setFlag(!this.suppressed && ((Boolean)this.condition.run()));
        return UnitKt.INSTANCE;
    }
}
