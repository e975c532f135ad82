/*
 * SKELETON
 */
package unnamed;

public class yj {
}
