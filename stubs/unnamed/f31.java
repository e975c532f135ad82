/*
 * SHELL
 */
package unnamed;

public class f31 {
}
