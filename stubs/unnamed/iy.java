/*
 * SHELL
 */
package unnamed;

public class iy {
}
