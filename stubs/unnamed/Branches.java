/*
 * SKELETON
 */
package unnamed;

public class Branches {
}
