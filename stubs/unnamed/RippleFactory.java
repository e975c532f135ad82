/*
 * SHELL
 */
package unnamed;

public class RippleFactory {
}
