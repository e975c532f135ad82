/*
 * SHELL
 */
package unnamed;

public class ScreenDensity {
}
