/*
 * SHELL
 */
package unnamed;

public class SemanticRole {
}
