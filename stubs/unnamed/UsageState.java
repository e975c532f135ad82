/*
 * SKELETON
 */
package unnamed;

public class UsageState {
}
