/*
 * Stand-in for the adapter of a Compose transfer function to Android's DoubleUnaryOperator
 * (kind 0 the OETF, 1 the EOTF).
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class qj implements DoubleUnaryOperator {
    public final h21 function;
    public final byte kind;

    public qj(h21 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        return function.b(value);
    }
}
