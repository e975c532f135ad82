/*
 * SHELL
 */
package unnamed;

public class Dimension {
}
