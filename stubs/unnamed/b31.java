/*
 * SHELL
 */
package unnamed;

public class b31 {
}
