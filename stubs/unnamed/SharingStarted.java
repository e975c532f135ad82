/*
 * Stand-in for kotlinx's SharingStarted: when a shared flow starts collecting upstream.
 */
package unnamed;

public interface SharingStarted {
}
