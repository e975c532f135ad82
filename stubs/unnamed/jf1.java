/*
 * SKELETON
 */
package unnamed;

public class jf1 {
}
