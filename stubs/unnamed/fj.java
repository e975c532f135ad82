/*
 * SKELETON
 */
package unnamed;

public class fj {
}
