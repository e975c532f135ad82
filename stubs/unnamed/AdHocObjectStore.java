/*
 * Stand-in for kotlinx.coroutines' StateFlow update interface as the screens call it: report sets
 * the value while it equals expect (any value when expect is null).
 */
package unnamed;

public interface AdHocObjectStore {
    boolean updateState(Object expect, Object value);

    default boolean report(Object expect, Object value) {
        return updateState(expect, value);
    }
}
