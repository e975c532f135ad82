/*
 * SHELL
 */
package unnamed;

public class fh {
}
