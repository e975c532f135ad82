/*
 * SHELL
 */
package unnamed;

public class SetupState {
}
