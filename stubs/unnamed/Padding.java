/*
 * SHELL
 */
package unnamed;

public class Padding {
}
