/*
 * SHELL
 */
package unnamed;

public interface kd {
}
