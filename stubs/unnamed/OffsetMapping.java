/*
 * Stand-in for Compose's OffsetMapping: how offsets in a text map to offsets in its transformed
 * form. An instance made with no arguments is the identity mapping.
 */
package unnamed;

public class OffsetMapping {
}
