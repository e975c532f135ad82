/*
 * SKELETON
 */
package unnamed;

public class m90 {
}
