/*
 * SHELL
 */
package unnamed;

public class g11 {
}
