/*
 * SHELL
 */
package unnamed;

public interface BoxContent {
}
