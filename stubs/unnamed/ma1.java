/*
 * SHELL
 */
package unnamed;

public class ma1 {
}
