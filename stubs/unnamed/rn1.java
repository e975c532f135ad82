/*
 * SHELL
 */
package unnamed;

public class rn1 {
}
