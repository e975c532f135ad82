/*
 * SHELL
 */
package unnamed;

public class e9 {
}
