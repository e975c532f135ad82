/*
 * SKELETON
 */
package unnamed;

public class ApplyContext {
}
