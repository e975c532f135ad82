/*
 * SKELETON
 */
package unnamed;

public class ge {
}
