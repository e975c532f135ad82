/*
 * SKELETON
 */
package unnamed;

public class ThreadLocalValue {
}
