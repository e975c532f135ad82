/*
 * SHELL
 */
package unnamed;

public class ya {
}
