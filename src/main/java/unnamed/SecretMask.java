/*
 * Replacement for one match of PjsuaRuntime.redactor: keeps the key and separator, masks the
 * value.
 */
package unnamed;

import java.util.List;

public final class SecretMask implements Function1 {

    public SecretMask(byte kind) {
    }

    @Override
    public final Object invoke(Object match) {
        List groups = ((RegexMatch) match).groupValues();
        return groups.get(1) + "" + groups.get(2) + "***";
    }
}
