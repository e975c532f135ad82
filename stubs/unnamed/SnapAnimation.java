/*
 * SHELL
 */
package unnamed;

public class SnapAnimation {
}
