/*
 * SKELETON
 */
package unnamed;

public class m91 {
}
