/*
 * Enum naming the two layout axes, Width and Height.
 */
package unnamed;

public enum SizeDimension {
    Width,
    Height;

    SizeDimension() {
    }
}
