/*
 * SHELL
 */
package unnamed;

public interface LocalValues {
}
