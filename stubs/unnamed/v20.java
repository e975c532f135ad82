/*
 * SHELL
 */
package unnamed;

public class v20 {
}
