/*
 * SHELL
 */
package unnamed;

public interface ScopedValues {
}
