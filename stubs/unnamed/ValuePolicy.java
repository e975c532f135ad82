/*
 * SHELL
 */
package unnamed;

public interface ValuePolicy {
}
