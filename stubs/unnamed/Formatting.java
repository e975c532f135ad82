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

    // One hash step over a float: (hash + the float's hash) * multiplier.
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // A builder holding a, b, c, d and e in order; a data class's toString starts this way.
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    // The parts joined in order.
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    // The prefix followed by the number.
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String wrapInt(int value, String before, String after) {
        return before + value + after;
    }

    // before, first, middle, second, after: as in "TextRange(1, 4)".
    public static String join(int first, String before, String middle, String after, int second) {
        return before + first + middle + second + after;
    }
}
