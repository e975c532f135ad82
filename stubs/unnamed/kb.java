/*
 * SHELL
 */
package unnamed;

public class kb {
}
