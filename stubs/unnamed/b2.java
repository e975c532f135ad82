/*
 * SHELL
 */
package unnamed;

public class b2 {
}
