/*
 * SKELETON
 */
package unnamed;

public class Key {
}
