/*
 * SHELL
 */
package unnamed;

public class ComposeState {
}
