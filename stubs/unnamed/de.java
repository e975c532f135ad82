/*
 * SHELL
 */
package unnamed;

public class de {
}
