/*
 * Stand-in for the hash step of a Kotlin data class: adds a long field's hash and multiplies, as
 * in (h + Long.hashCode(value)) * 31.
 */
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
