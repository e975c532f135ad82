/*
 * SKELETON
 */
package unnamed;

public class Owner {
}
