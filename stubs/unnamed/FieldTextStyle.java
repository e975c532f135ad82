/*
 * SHELL
 */
package unnamed;

public class FieldTextStyle {
}
