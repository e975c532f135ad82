/*
 * SKELETON
 */
package unnamed;

public class df1 {
}
