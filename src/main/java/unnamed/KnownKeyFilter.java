/*
 * Picks the keys of a settings document that its schema does not know (kind 17).
 */
package unnamed;

import java.util.Set;

public final class KnownKeyFilter implements Function1 {
    public final Set allowedKeys;
    public final byte kind;

    public KnownKeyFilter(Set allowedKeys, byte kind) {
        this.allowedKeys = allowedKeys;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return !allowedKeys.contains(key);
    }
}
