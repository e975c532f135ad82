/*
 * Two compiled lambdas of the text field, by kind. Kind 3 is a remembered composable lambda
 * (first, a ComposableBlock), composed when invoked with a composer. Kind 2 takes a new field value (an TextFieldValue): it
 * stores it in the field state (second) and, when its text differs from the text state (third),
 * stores that text too and hands it to the value callback (first).
 */
package unnamed;

public final class ContentLambda implements Function1, Function2, Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ContentLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TextFieldValue next = (TextFieldValue) value;
        ((MutableState) second).setValue(next);
        String text = next.text.toString();
        MutableState textState = (MutableState) third;
        if (!text.equals(textState.getValue())) {
            textState.setValue(text);
            ((Function1) first).invoke(text);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) first).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        return ((Function3) first).invoke(argument, composer, changed);
    }
}
