/*
 * SHELL
 */
package unnamed;

public class MeasureKeys {
}
