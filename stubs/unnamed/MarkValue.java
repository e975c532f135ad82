/*
 * SKELETON
 */
package unnamed;

public class MarkValue {
}
