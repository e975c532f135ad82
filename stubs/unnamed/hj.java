/*
 * SKELETON
 */
package unnamed;

public class hj {
}
