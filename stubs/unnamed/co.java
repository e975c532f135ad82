/*
 * SHELL
 */
package unnamed;

public class co {
}
