/*
 * SKELETON
 */
package unnamed;

public class ProcessOwner {
}
