/*
 * Stand-in for Compose's persistent composition-local map: the values provided above a point of
 * the composition. It is immutable; with returns a copy holding one more value.
 */
package unnamed;

import java.util.IdentityHashMap;

public final class CompositionLocalMap implements ScopedValues {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new IdentityHashMap<>());
    private final IdentityHashMap<LocalProvider, Object> values;

    private CompositionLocalMap(IdentityHashMap<LocalProvider, Object> values) {
        this.values = values;
    }

    public CompositionLocalMap with(LocalProvider local, Object value) {
        IdentityHashMap<LocalProvider, Object> copy = new IdentityHashMap<>(values);
        copy.put(local, value);
        return new CompositionLocalMap(copy);
    }

    /** The provided value of local, or its default when nothing provides it. */
    @Override
    public Object read(LocalProvider local) {
        return values.containsKey(local) ? values.get(local) : local.getDefaultValue();
    }
}
