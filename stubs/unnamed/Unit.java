/*
 * Stand-in for Kotlin's Unit: the single value returned by functions and lambdas that have no
 * result of their own.
 */
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
