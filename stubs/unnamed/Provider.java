/*
 * Stand-in for Compose's size provider of a draw environment: packedSize is the size as packed
 * floats (unspecified when none).
 */
package unnamed;

public interface Provider {
    long packedSize();
}
