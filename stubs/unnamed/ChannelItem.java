/*
 * Stand-in for a channel listener entry.
 */
package unnamed;

public interface ChannelItem {
}
