/*
 * SHELL
 */
package unnamed;

public class RangeHolder {
}
