/*
 * SKELETON
 */
package unnamed;

public class cq {
}
