/*
 * Stand-in for the hash and string helpers that Kotlin's compiler inlines into data classes.
 */
package unnamed;

public final class Formatting {
    private Formatting() {
    }

    // One step of a data class hash: (hash + value's hash) * multiplier, a null value hashing to 0.
    public static int mix(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
