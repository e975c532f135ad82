/*
 * SHELL
 */
package unnamed;

public class xa {
}
