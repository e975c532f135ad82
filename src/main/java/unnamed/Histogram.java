/*
 * Records values one at a time, raising two running maximums and the counters for values over 40
 * and over 100, and prints max with both counters.
 */
package unnamed;

/**
 * Frame-time histogram: tracks the largest value, a second running maximum
 * and counts of values over 40 ms and over 100 ms.
 */
public final class Histogram {

  /**
   * largest recorded value
   */
  public volatile long max;
  /**
   * values over 40 ms
   */
  public volatile long over40;
  /**
   * values over 100 ms
   */
  public volatile long over100;
  /**
   * second running maximum, kept apart from max
   */
  public volatile long peak;
  public long min = -1L;

  /**
   * The thresholds are strict: 40 counts in neither counter, 41 only in over40, and 101 in both.
   */
  public final void record(long v) {
    if (v > max) max = v;
    if (v > peak) peak = v;
    if (v > 40) over40++;
    if (v > 100) over100++;
  }

  @Override
  public final String toString() {
    return "max=" + max + "ms >40=" + over40 + " >100=" + over100;
  }
}
