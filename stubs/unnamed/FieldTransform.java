/*
 * SHELL
 */
package unnamed;

public class FieldTransform {
}
