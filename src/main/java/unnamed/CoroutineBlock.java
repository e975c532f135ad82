/*
 * Turns a two-argument block into a coroutine body. The first resume calls the block with the
 * stored receiver and this continuation. A later resume, after the block has suspended, returns
 * the result it was given.
 */
package unnamed;

/**
 * Continuation that runs a two-argument block with a receiver on its first resume.
 */
public final class CoroutineBlock extends ContinuationBase {

    /** Value passed as the block's first argument. */
    public final Continuation receiver;

    /** Block run as the coroutine body. */
    public final Function2 block;

    /** 0 before the first resume, 1 after the block started, 2 once completed. */
    public byte state;

    /** Start the block on the first resume and pass the result through on the second. */
    @Override
    public final Object invokeSuspend(final Object result) {
        // state only moves forward, from 0 to 1 to 2, so each branch runs at most once; a resume
        // in state 2 warns and returns null.
        switch (state) {
            case 0:
                break;
            case 1:
                state = 2;
                // A failed result is rethrown here instead of being returned as a value.
                Results.throwOnFailure(result);
                return result;
            default:
                TagKind.fail("This coroutine had already completed");
                return null;
        }

        // The first resume starts the block with the stored receiver.
        state = 1;
        Results.throwOnFailure(result);
        final Function2 block = this.block;
        // Passing this lets the block resume this continuation when it suspends, which then lands
        // in case 1.
        return block.invoke(receiver, this);
    }

    /** Store the receiver and block before the coroutine starts. */
    public CoroutineBlock(final Continuation typeInfo, final Continuation receiver, final Function2 block) {
        super(typeInfo);
        this.block = block;
        this.receiver = receiver;
    }
}
