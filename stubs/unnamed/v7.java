/*
 * SHELL
 */
package unnamed;

public class v7 {
}
