/*
 * SKELETON
 */
package unnamed;

public class MutexLock {
}
