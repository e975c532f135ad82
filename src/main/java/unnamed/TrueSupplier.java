/*
 * A supplier whose a() returns a boxed true every time; TRUE_INSTANCE is one shared instance,
 * built by passing 0 to the ArityLambda constructor.
 */
package unnamed;

/**
 * A supplier that always returns true.
 */
public final class TrueSupplier extends ArityLambda implements Function0 {
    public static final TrueSupplier TRUE_INSTANCE = new TrueSupplier(0);

    public TrueSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return true;
    }
}
