/*
 * SHELL
 */
package unnamed;

public class a31 {
}
