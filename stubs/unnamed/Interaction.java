/*
 * SHELL
 */
package unnamed;

public interface Interaction {
}
