/*
 * SHELL
 */
package unnamed;

public interface Provider {
}
