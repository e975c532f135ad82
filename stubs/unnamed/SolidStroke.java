/*
 * SHELL
 */
package unnamed;

public class SolidStroke {
}
