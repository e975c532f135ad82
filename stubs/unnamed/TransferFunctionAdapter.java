/*
 * Stand-in for the adapter of a Compose transfer function to Android's DoubleUnaryOperator
 * (kind 0 the OETF, 1 the EOTF).
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class TransferFunctionAdapter implements DoubleUnaryOperator {
    public final DoubleFunction function;
    public final byte kind;

    public TransferFunctionAdapter(DoubleFunction function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        return function.b(value);
    }
}
