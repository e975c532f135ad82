/*
 * Maps the result of a combined future to Unit, so pendingOperations always completes with Unit.
 */
package unnamed;

import java.util.function.Function;

public final class Unit3 implements Function {
    @Override
    public Object apply(Object ignored) {
        return Unit.INSTANCE;
    }
}
