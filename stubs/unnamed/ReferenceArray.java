/*
 * SKELETON
 */
package unnamed;

public class ReferenceArray {
}
