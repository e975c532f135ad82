/*
 * SKELETON
 */
package unnamed;

public class np {
}
