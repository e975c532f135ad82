/*
 * Something that adds its modifier to a modifier chain.
 */
package unnamed;

public interface TransformerFactory {
    Modifier2 apply(Modifier2 modifier);
}
