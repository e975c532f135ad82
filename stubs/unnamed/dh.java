/*
 * SHELL
 */
package unnamed;

public class dh {
}
