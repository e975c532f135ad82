/*
 * SHELL
 */
package unnamed;

public class e31 {
}
