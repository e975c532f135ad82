/*
 * SHELL
 */
package unnamed;

public class MotionScheme {
}
