/*
 * SHELL
 */
package unnamed;

public class bo {
}
