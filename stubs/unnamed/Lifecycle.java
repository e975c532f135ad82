/*
 * SHELL
 */
package unnamed;

public interface Lifecycle {
}
