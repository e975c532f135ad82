/*
 * SHELL
 */
package unnamed;

public class PropertyLambda {
}
