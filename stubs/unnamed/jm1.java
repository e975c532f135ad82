/*
 * SKELETON
 */
package unnamed;

public class jm1 {
}
