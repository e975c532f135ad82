/*
 * A Callback implementation that adds no members of its own.
 */
package unnamed;

public final class NullCallback implements Callback {}
