/*
 * SHELL
 */
package unnamed;

public interface Transformer {
}
