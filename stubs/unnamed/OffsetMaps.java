/*
 * Stand-in for Compose's OffsetMapping.Identity: the mapping for a transformation that keeps every
 * offset where it is.
 */
package unnamed;

public final class OffsetMaps {
    public static final OffsetMapping identity = new OffsetMapping();

    private OffsetMaps() {
    }
}
