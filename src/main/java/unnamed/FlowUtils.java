/*
 * Holds a process-wide AtomicInteger starting at zero. wrap appends a DispatchBlock built from the
 * given block and false to the end of a modifier chain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared id counter and a helper that appends a {@link DispatchBlock} element to a modifier.
 */
public abstract class FlowUtils {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static Modifier2 wrap(Modifier2 modifier, Function1 block) {
        Modifier2 modified = modifier.then(
                new DispatchBlock(block, false)
        );

        return modified;
    }
}
