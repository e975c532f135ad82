/*
 * Stand-in for Kotlin's ClassBasedDeclarationContainer: an owner known by its Java class.
 */
package unnamed;

public interface ClassContainer extends DeclarationContainer {
}
