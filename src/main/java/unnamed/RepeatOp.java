/*
 * An EditOperation whose repeat call advances the given NodeApplier a counted number of times,
 * ignoring the slots, tracker and context it is also passed.
 */
package unnamed;

public final class RepeatOp extends EditOperation {

    public static final RepeatOp DEFAULT = new RepeatOp(1, 0, 2);

    // Steps the applier as many times as the first int argument says.
    @Override
    public final void repeat(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        int count = args.getInt(0);
        int i = 0;
        while(true) {
            // A count of zero or below returns at once without a single step.
            if(i >= count) {
                return;
            }

            applier.step();
            ++i;
        }
    }

    public RepeatOp(int first, int second, int third) {
        super(first, second, third);
    }
}
