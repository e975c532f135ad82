/*
 * Stand-in for Compose's ProvidableCompositionLocal. defaultFactory computes the value read where
 * nothing provides one (kind 0 is a static local, kind 1 a dynamic one; both read the same way
 * here). provides pairs it with a value for a provider.
 */
package unnamed;

public final class LocalProvider {
    public final Function0 defaultFactory;
    public final byte kind;
    private Object defaultValue = Composer.EMPTY;

    public LocalProvider(Function0 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    public synchronized Object getDefaultValue() {
        if (defaultValue == Composer.EMPTY) {
            defaultValue = defaultFactory.invoke();
        }
        return defaultValue;
    }

    public Provided provides(Object value) {
        return new Provided(this, value);
    }

    /** A local paired with the value a provider gives it. */
    public static final class Provided {
        public final LocalProvider local;
        public final Object value;

        Provided(LocalProvider local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
