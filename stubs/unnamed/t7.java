/*
 * SHELL
 */
package unnamed;

public class t7 {
}
