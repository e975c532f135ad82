/*
 * SKELETON
 */
package unnamed;

public class Brush {
}
