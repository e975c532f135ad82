/*
 * Stand-in for the text field decoration's empty placeholder slot: composes nothing.
 */
package unnamed;

public final class InnerSlot implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
