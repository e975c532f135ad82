/*
 * Per-thread nesting level of derived-state calculations (Compose's IntRef in the calculation
 * block stack).
 */
package unnamed;

public final class ExecutionCounter {
    public int count;
}
