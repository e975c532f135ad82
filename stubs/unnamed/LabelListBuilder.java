/*
 * Builds the parameter list WhileSubscribed shows in toString.
 */
package unnamed;

import java.util.List;

public final class LabelListBuilder implements Function1 {
    public final int count;

    public LabelListBuilder(int count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object list) {
        ((List) list).add("stopTimeout=0ms");
        ((List) list).add("replayExpiration=" + Long.MAX_VALUE + "ms");
        return Unit.INSTANCE;
    }
}
