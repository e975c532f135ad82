/*
 * SKELETON
 */
package unnamed;

public class le {
}
