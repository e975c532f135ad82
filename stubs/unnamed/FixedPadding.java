/*
 * SHELL
 */
package unnamed;

public class FixedPadding {
}
