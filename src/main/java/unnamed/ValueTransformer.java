/*
 * Declares transform, taking a Continuation and a source, plus reverse.
 */
package unnamed;

public interface ValueTransformer {
    Object transform(Continuation dst, Object src);

    Object reverse(Object fn);
}
