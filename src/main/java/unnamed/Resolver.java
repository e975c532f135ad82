/*
 * Computes a long result from a size, scale factor and layout direction.
 */
package unnamed;

public interface Resolver {
    long resolve(long size, long scaleFactor, LayoutDirection layoutDirection);
}
