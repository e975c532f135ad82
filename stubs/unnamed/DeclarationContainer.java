/*
 * Stand-in for Kotlin's KDeclarationContainer: the owner of a referenced function.
 */
package unnamed;

public interface DeclarationContainer {
}
