/*
 * SHELL
 */
package unnamed;

public class AxisBias {
}
