/*
 * Stand-in for kotlinx's SharingCommand: what a sharing policy tells a shared flow to do.
 */
package unnamed;

public enum Stage {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
