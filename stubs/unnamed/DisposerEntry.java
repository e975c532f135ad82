/*
 * One entry of a DisposerRegistry.
 */
package unnamed;

public final class DisposerEntry {
}
