/*
 * Stand-in for Compose's TextUnitType: a text size is unspecified, in sp or in em; the ordinal is
 * the type's bits in the high half of a packed TextUnit.
 */
package unnamed;

public enum TextUnitType {
    Unspecified,
    Sp,
    Em
}
