/*
 * SKELETON
 */
package unnamed;

public class fq {
}
