/*
 * SHELL
 */
package unnamed;

public class Values {
}
