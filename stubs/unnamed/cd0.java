/*
 * SHELL
 */
package unnamed;

public class cd0 {
}
