/*
 * SKELETON
 */
package unnamed;

public class ay {
}
