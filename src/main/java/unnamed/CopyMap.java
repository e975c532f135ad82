package unnamed;

import java.util.LinkedHashMap;

/**
 * Builds a new CopyableMap that begins with all entries of src, in the same insertion order.
 * putAll copies references, so keys and values are shared with src. A null src throws
 * NullPointerException at getClass, before anything is copied.
 */
public final class CopyMap extends CopyableMap
{

        public CopyMap(CopyableMap src)
        {
        super();
            src.getClass();

            final LinkedHashMap otherValues;
            otherValues = src.values;

            final LinkedHashMap ownValues;
            ownValues = this.values;

            ownValues.putAll(otherValues);
        }
    }
