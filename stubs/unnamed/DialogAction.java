/*
 * SHELL
 */
package unnamed;

public class DialogAction {
}
