/*
 * Converts an enumerated settings field through its names map (value -> exported name): kind 0
 * exports a value as its name, kind 1 parses a name back to its value (null when the document
 * holds anything else).
 */
package unnamed;

import java.util.Map;

public final class MapCodec implements Function1 {
    public final Map names;
    public final byte kind;

    public MapCodec(Map names, byte kind) {
        this.names = names;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            return names.get(value);
        }
        for (Object entry : names.entrySet()) {
            if (((Map.Entry) entry).getValue().equals(value)) {
                return ((Map.Entry) entry).getKey();
            }
        }
        return null;
    }
}
