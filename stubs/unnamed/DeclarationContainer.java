/*
 * SKELETON
 */
package unnamed;

public class DeclarationContainer {
}
