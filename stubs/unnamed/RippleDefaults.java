/*
 * SHELL
 */
package unnamed;

public class RippleDefaults {
}
