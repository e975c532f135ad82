/*
 * SHELL
 */
package unnamed;

public class IndicationModifiers {
}
