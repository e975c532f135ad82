/*
 * SHELL
 */
package unnamed;

public class LineLimitModifier {
}
