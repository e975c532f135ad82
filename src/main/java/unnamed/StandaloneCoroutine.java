/*
 * Passes any throwable given to N, together with field f, to np.O and then returns true.
 */
package unnamed;

public class StandaloneCoroutine extends AbstractCoroutine {
    public StandaloneCoroutine(CoroutineContext context, boolean z) {
        super(context, z);
    }

    @Override
    public final boolean handleJobException(Throwable th) {
        ExceptionDispatch.handle(this.context, th);
        return true;
    }

    /** start under its compiled name, with kotlinx's CoroutineStart. */
    public final void startWith(CoroutineStart start, AbstractCoroutine receiver, Function2 block) {
        start(StartMode.values()[start.ordinal()], receiver, block);
    }
}
