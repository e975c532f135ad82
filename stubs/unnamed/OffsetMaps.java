/*
 * Stand-in for Compose's OffsetMapping.Identity: the mapping for a transformation that keeps every
 * offset where it is.
 */
package unnamed;

public final class OffsetMaps {
    public static final xq0 identity = new xq0();

    private OffsetMaps() {
    }
}
