/*
 * Stand-in for the state a media setup layout is composed with.
 */
package unnamed;

public final class SetupState {
}
