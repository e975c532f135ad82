/*
 * Stand-in for Kotlin's precondition helpers (require, check, error): each failure helper throws the
 * exception that Kotlin's counterpart throws, with the given message.
 */
package unnamed;

public final class TagKind {
    private TagKind() {
    }

    /** Instances only stand for a kind of tag; the kind is not kept. */
    public TagKind(byte kind) {
    }

    // Kotlin's error(): IllegalStateException.
    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    // Kotlin's require() with a message: IllegalArgumentException.
    public static void failArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    // Kotlin's require() without a message.
    public static void failRequirement(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    // Kotlin's NoSuchElementException from an exhausted iterator.
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    // An element looked up past the end.
    public static void reportMissing() {
        throw new java.util.NoSuchElementException("No element at this position");
    }

    // A state the code never expects.
    public static void reportUnexpected() {
        throw new IllegalStateException("Unexpected state");
    }

    // Compose's report of an inconsistent composition.
    public static void reportInconsistent() {
        throw new IllegalStateException("Inconsistent composition");
    }
}
