/*
 * SHELL
 */
package unnamed;

public class IndicatorBody {
}
