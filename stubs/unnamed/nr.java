/*
 * SHELL
 */
package unnamed;

public interface nr {
}
