/*
 * SKELETON
 */
package unnamed;

public class Aligner {
}
