/*
 * SHELL
 */
package unnamed;

public class RippleSpec {
}
