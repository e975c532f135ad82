/*
 * A one-argument function that sets a FlagTarget's flag to true only when not suppressed and the
 * condition task returns true. When suppressed, the condition is never run.
 */
package unnamed;

public final class FlagSetter extends ArityLambda implements Function1 {

    public final boolean suppressed;
    public final Function0 condition;

    public FlagSetter(boolean suppressed, Function0 condition) {
        super(1);
        this.suppressed = suppressed;
        this.condition = condition;
    }

    @Override
    public Object invoke(Object target) {
        ((FlagTarget)target).setFlag(!this.suppressed && ((Boolean)this.condition.invoke()));
        return Unit.INSTANCE;
    }
}
