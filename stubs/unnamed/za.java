/*
 * SHELL
 */
package unnamed;

public class za {
}
