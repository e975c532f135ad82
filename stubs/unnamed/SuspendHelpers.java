/*
 * SKELETON
 */
package unnamed;

public class SuspendHelpers {
}
