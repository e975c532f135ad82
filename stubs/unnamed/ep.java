/*
 * SKELETON
 */
package unnamed;

public class ep {
}
