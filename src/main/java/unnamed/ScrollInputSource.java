/*
 * Subtype of InputSource that declares no members of its own.
 */
package unnamed;

public interface ScrollInputSource extends InputSource {
}
