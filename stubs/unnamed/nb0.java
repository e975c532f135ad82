/*
 * SKELETON
 */
package unnamed;

public class nb0 {
}
