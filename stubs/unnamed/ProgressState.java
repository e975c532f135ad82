/*
 * SHELL
 */
package unnamed;

public class ProgressState {
}
