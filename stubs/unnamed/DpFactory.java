/*
 * SKELETON
 */
package unnamed;

public class DpFactory {
}
