/*
 * SKELETON
 */
package unnamed;

public class Applier {
}
