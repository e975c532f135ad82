/*
 * SHELL
 */
package unnamed;

public class bg0 {
}
