/*
 * SKELETON
 */
package unnamed;

public class Collector {
}
