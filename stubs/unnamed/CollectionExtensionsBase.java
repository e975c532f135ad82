/*
 * Stand-in for the base of Kotlin's collection extension functions' file facade (gj builds on it).
 */
package unnamed;

public abstract class CollectionExtensionsBase {
}
