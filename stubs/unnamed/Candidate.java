/*
 * SKELETON
 */
package unnamed;

public class Candidate {
}
