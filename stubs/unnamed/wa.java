/*
 * SHELL
 */
package unnamed;

public class wa {
}
