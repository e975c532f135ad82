/*
 * SHELL
 */
package unnamed;

public interface u30 {
}
