/*
 * SKELETON
 */
package unnamed;

public class ReferenceHandler {
}
