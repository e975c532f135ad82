/*
 * SKELETON
 */
package unnamed;

public class ey {
}
