/*
 * SHELL
 */
package unnamed;

public class rp1 {
}
