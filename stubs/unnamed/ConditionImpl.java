/*
 * Stand-in for a measurement of a sample source: its length, packed as an int pair with 0.
 */
package unnamed;

public final class ConditionImpl {
    public int[] measure(SampleSource source) {
        return new int[]{(int) source.length(), 0};
    }
}
