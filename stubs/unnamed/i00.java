/*
 * SHELL
 */
package unnamed;

public class i00 {
}
