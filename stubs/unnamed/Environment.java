/*
 * The environment a draw list runs in.
 */
package unnamed;

public interface Environment {
}
