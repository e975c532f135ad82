/*
 * SHELL
 */
package unnamed;

public interface ld {
}
