/*
 * Stand-in for a listener told about a result.
 */
package unnamed;

public interface ResultListener {
}
