/*
 * SKELETON
 */
package unnamed;

public class CounterRef {
}
